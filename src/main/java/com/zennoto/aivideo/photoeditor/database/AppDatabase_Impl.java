package com.zennoto.aivideo.photoeditor.database;

import android.content.Context;

import androidx.room.m_2;

import com.google.common.base.B;

import dao.TaskWorkDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import openhelper.OpenHelperCallback;

import sqlite.SqlOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile TaskWorkDaoImpl taskWorkDao;
    public volatile ImageUploadCacheDao imageUploadDao;

    @Override
    public final m_2 c() {
        HashMap map = new HashMap(0);
        HashMap map1 = new HashMap(0);
        return new m_2(this, map, map1, "image_upload_cache", "task_work");
    }

    @Override
    public final SqlOpenHelper d(androidx.room.g config) {
        B callback = new B(this, 4);
        OpenHelperCallback openHelperCallback = new OpenHelperCallback();
        openHelperCallback.version = 2;
        openHelperCallback.configuration = config;
        openHelperCallback.delegate = callback;
        Context context = config.a;
        return new androidx.sqlite.db.framework.g(context, "photoapp_database", openHelperCallback);
    }

    @Override
    public final List e(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set g() {
        HashSet set = new HashSet();
        return set;
    }

    @Override
    public final Map h() {
        HashMap map = new HashMap();
        List list = Collections.EMPTY_LIST;
        map.put(ImageUploadCacheDao.class, list);
        map.put(TaskWorkDao.class, list);
        return map;
    }

    @Override
    public final ImageUploadCacheDao imageUploadDao() {
        if (this.imageUploadDao != null) {
            return this.imageUploadDao;
        }
        synchronized (this) {
            if (this.imageUploadDao == null) {
                this.imageUploadDao = new ImageUploadCacheDao(this);
            }

            return this.imageUploadDao;
        }
    }

    @Override
    public final TaskWorkDao taskWorkDao() {
        if (this.taskWorkDao != null) {
            return this.taskWorkDao;
        }
        synchronized (this) {
            if (this.taskWorkDao == null) {
                TaskWorkDaoImpl dao = new TaskWorkDaoImpl();
                dao.database = this;
                dao.insertStatement = new ImageUploadCacheInsertStatement(this, 1);
                // Built but never stored.
                new TaskWorkDeleteStatement(this, 1);
                dao.deleteByTaskIdStatement = new TaskWorkDeleteStatement(this, 2);
                dao.deleteByUserIdStatement = new TaskWorkDeleteStatement(this, 3);
                this.taskWorkDao = dao;
            }

            return this.taskWorkDao;
        }
    }
}
