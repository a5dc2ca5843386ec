package com.zennoto.aivideo.photoeditor.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import dao.TaskWorkDaoImpl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.reflect.v_2;

public final class TaskWorkQueryCallable implements Callable {
    public final int kind;
    public final TaskWorkDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public TaskWorkQueryCallable(TaskWorkDaoImpl dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                RoomDatabase database = dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = database.query(query);

                ArrayList entities;
                try {
                    int taskIdIndex = v_2.t(cursor, "taskId");
                    int userIdIndex = v_2.t(cursor, "userId");
                    int statusIndex = v_2.t(cursor, "status");
                    int endTimeIndex = v_2.t(cursor, "endTime");
                    int startTimeIndex = v_2.t(cursor, "startTime");
                    int stuffTypeIndex = v_2.t(cursor, "stuffType");
                    entities = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String taskId = cursor.getString(taskIdIndex);
                        String userId = cursor.getString(userIdIndex);
                        int status = cursor.getInt(statusIndex);
                        long endTime = cursor.getLong(endTimeIndex);
                        long startTime = cursor.getLong(startTimeIndex);
                        int stuffType = cursor.getInt(stuffTypeIndex);
                        TaskWorkEntity entity = new TaskWorkEntity(status, stuffType, endTime, startTime, taskId, userId);
                        entities.add(entity);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }

                return entities;
            }
            default: {
                RoomDatabase database = dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = database.query(query);

                TaskWorkEntity entity;
                try {
                    int taskIdIndex = v_2.t(cursor, "taskId");
                    int userIdIndex = v_2.t(cursor, "userId");
                    int statusIndex = v_2.t(cursor, "status");
                    int endTimeIndex = v_2.t(cursor, "endTime");
                    int startTimeIndex = v_2.t(cursor, "startTime");
                    int stuffTypeIndex = v_2.t(cursor, "stuffType");
                    if (cursor.moveToFirst()) {
                        String taskId = cursor.getString(taskIdIndex);
                        String userId = cursor.getString(userIdIndex);
                        int status = cursor.getInt(statusIndex);
                        long endTime = cursor.getLong(endTimeIndex);
                        long startTime = cursor.getLong(startTimeIndex);
                        int stuffType = cursor.getInt(stuffTypeIndex);
                        entity = new TaskWorkEntity(status, stuffType, endTime, startTime, taskId, userId);
                    } else {
                        entity = null;
                    }
                } finally {
                    cursor.close();
                    query.release();
                }

                return entity;
            }
        }
    }
}
