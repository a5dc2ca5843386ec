package com.zennoto.aivideo.photoeditor.database;

import android.database.Cursor;

import androidx.room.q_2;
import androidx.room.t_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.reflect.v_2;

public final class DaoQueryCallable implements Callable {
    public final int INSTANCE;
    public final ImageUploadCacheDao dao;
    public final t_2 query;

    public DaoQueryCallable(ImageUploadCacheDao databaseDao, t_2 query, int i) {
        this.INSTANCE = i;
        this.dao = databaseDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (INSTANCE) {
            case 0: {
                q_2 database = dao.database;
                t_2 query = this.query;
                Cursor cursor = database.k(query);
                Object result;
                try {
                    int userIdIndex = v_2.t(cursor, "userId");
                    int imageUriIndex = v_2.t(cursor, "imageUri");
                    int lastModifiedIndex = v_2.t(cursor, "lastModified");
                    int imgIdIndex = v_2.t(cursor, "imgId");
                    int uploadTimeIndex = v_2.t(cursor, "uploadTime");
                    int isTemplateIndex = v_2.t(cursor, "isTemplate");
                    int localPathIndex = v_2.t(cursor, "localPath");
                    result = null;
                    if (cursor.moveToFirst()) {
                        String userId = cursor.getString(userIdIndex);
                        String imageUri = cursor.getString(imageUriIndex);
                        long lastModified = cursor.getLong(lastModifiedIndex);
                        String imgId = cursor.getString(imgIdIndex);
                        long uploadTime = cursor.getLong(uploadTimeIndex);
                        boolean isTemplate = cursor.getInt(isTemplateIndex) != 0;
                        String localPath = cursor.isNull(localPathIndex) ? null : cursor.getString(localPathIndex);
                        result = new ImageUploadCacheEntity(userId, imageUri, lastModified, imgId, uploadTime, isTemplate, localPath);
                    }
                } finally {
                    cursor.close();
                    query.A();
                }
                return result;
            }
            case 1: {
                q_2 database = dao.database;
                t_2 query = this.query;
                Cursor cursor = database.k(query);
                Object result;
                try {
                    int userIdIndex = v_2.t(cursor, "userId");
                    int imageUriIndex = v_2.t(cursor, "imageUri");
                    int lastModifiedIndex = v_2.t(cursor, "lastModified");
                    int imgIdIndex = v_2.t(cursor, "imgId");
                    int uploadTimeIndex = v_2.t(cursor, "uploadTime");
                    int isTemplateIndex = v_2.t(cursor, "isTemplate");
                    int localPathIndex = v_2.t(cursor, "localPath");
                    result = null;
                    if (cursor.moveToFirst()) {
                        String userId = cursor.getString(userIdIndex);
                        String imageUri = cursor.getString(imageUriIndex);
                        long lastModified = cursor.getLong(lastModifiedIndex);
                        String imgId = cursor.getString(imgIdIndex);
                        long uploadTime = cursor.getLong(uploadTimeIndex);
                        boolean isTemplate = cursor.getInt(isTemplateIndex) != 0;
                        String localPath = cursor.isNull(localPathIndex) ? null : cursor.getString(localPathIndex);
                        result = new ImageUploadCacheEntity(userId, imageUri, lastModified, imgId, uploadTime, isTemplate, localPath);
                    }
                } finally {
                    cursor.close();
                    query.A();
                }
                return result;
            }
            default: {
                q_2 database = dao.database;
                t_2 query = this.query;
                Cursor cursor = database.k(query);
                ArrayList entities;
                try {
                    int userIdIndex = v_2.t(cursor, "userId");
                    int imageUriIndex = v_2.t(cursor, "imageUri");
                    int lastModifiedIndex = v_2.t(cursor, "lastModified");
                    int imgIdIndex = v_2.t(cursor, "imgId");
                    int uploadTimeIndex = v_2.t(cursor, "uploadTime");
                    int isTemplateIndex = v_2.t(cursor, "isTemplate");
                    int localPathIndex = v_2.t(cursor, "localPath");
                    entities = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String userId = cursor.getString(userIdIndex);
                        String imageUri = cursor.getString(imageUriIndex);
                        long lastModified = cursor.getLong(lastModifiedIndex);
                        String imgId = cursor.getString(imgIdIndex);
                        long uploadTime = cursor.getLong(uploadTimeIndex);
                        boolean isTemplate = cursor.getInt(isTemplateIndex) != 0;
                        String localPath = cursor.isNull(localPathIndex) ? null : cursor.getString(localPathIndex);
                        entities.add(new ImageUploadCacheEntity(userId, imageUri, lastModified, imgId, uploadTime, isTemplate, localPath));
                    }
                } finally {
                    cursor.close();
                    query.A();
                }
                return entities;
            }
        }
    }
}
