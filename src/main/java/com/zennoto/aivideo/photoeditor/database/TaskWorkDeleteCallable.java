package com.zennoto.aivideo.photoeditor.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.TaskWorkDaoImpl;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TaskWorkDeleteCallable implements Callable {
    public final int kind;
    public final TaskWorkDaoImpl dao;
    public final String key;

    public TaskWorkDeleteCallable(TaskWorkDaoImpl dao, String key, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.key = key;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                RoomDatabase database = dao.database;
                SharedSQLiteStatement deleteStatement = dao.deleteByTaskIdStatement;
                SupportSQLiteStatement statement = deleteStatement.acquire();
                statement.bindString(1, this.key);

                try {
                    database.beginTransaction();

                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteStatement.release(statement);
                }

                return Unit.INSTANCE;
            }
            default: {
                RoomDatabase database = dao.database;
                SharedSQLiteStatement deleteStatement = dao.deleteByUserIdStatement;
                SupportSQLiteStatement statement = deleteStatement.acquire();
                statement.bindString(1, this.key);

                try {
                    database.beginTransaction();

                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteStatement.release(statement);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
