package com.zennoto.aivideo.photoeditor.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.TaskWorkDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile TaskWorkDaoImpl taskWorkDao;
    public volatile ImageUploadCacheDao imageUploadDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap map = new HashMap(0);
        HashMap map1 = new HashMap(0);
        return new InvalidationTracker(this, map, map1, "image_upload_cache", "task_work");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        AppDatabaseOpenDelegate callback = new AppDatabaseOpenDelegate(this, 2);
        // The identity hash is Room's schema fingerprint, kept in room_master_table.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, callback, "photoapp_database_v2_task_work_image_upload_cache");
        Context context = config.context;
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name("photoapp_database").callback(openHelperCallback).build());
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        HashSet set = new HashSet();
        return set;
    }

    @Override
    public final Map getRequiredTypeConverters() {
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
                this.imageUploadDao = new ImageUploadCacheDao_Impl(this);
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

    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `image_upload_cache`");
            db.execSQL("DELETE FROM `task_work`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    final void attachOpenedDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
