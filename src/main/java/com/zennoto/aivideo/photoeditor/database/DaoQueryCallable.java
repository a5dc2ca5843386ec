package com.zennoto.aivideo.photoeditor.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.reflect.v_2;

public final class DaoQueryCallable implements Callable {
    public final int kind;
    public final ImageUploadCacheDao_Impl dao;
    public final RoomSQLiteQuery query;

    public DaoQueryCallable(ImageUploadCacheDao_Impl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                RoomDatabase database = dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = database.query(query);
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
                        result = new ImageUploadCache(userId, imageUri, lastModified, imgId, uploadTime, isTemplate, localPath);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return result;
            }
            case 1: {
                RoomDatabase database = dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = database.query(query);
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
                        result = new ImageUploadCache(userId, imageUri, lastModified, imgId, uploadTime, isTemplate, localPath);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return result;
            }
            default: {
                RoomDatabase database = dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = database.query(query);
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
                        entities.add(new ImageUploadCache(userId, imageUri, lastModified, imgId, uploadTime, isTemplate, localPath));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return entities;
            }
        }
    }
}
