package com.zennoto.aivideo.photoeditor.database;

import androidx.room.q_2;
import androidx.room.v_2;

import dao.TaskWorkDaoImpl;

import java.util.concurrent.Callable;

import kotlin.Unit;

import sqlite.SqlStatement;

public final class TaskWorkDeleteCallable implements Callable {
    public final int INSTANCE;
    public final TaskWorkDaoImpl dao;
    public final String key;

    public TaskWorkDeleteCallable(TaskWorkDaoImpl dao, String key, int i) {
        this.INSTANCE = i;
        this.dao = dao;
        this.key = key;
    }

    @Override
    public final Object call() {
        switch (this.INSTANCE) {
            case 0: {
                q_2 database = (AppDatabase_Impl) dao.database;
                v_2 deleteStatement = (TaskWorkDeleteStatement) dao.deleteByTaskIdStatement;
                SqlStatement statement = deleteStatement.a();
                statement.bindString(1, this.key);

                try {
                    database.b();

                    try {
                        statement.executeUpdateDelete();
                        database.l();
                    } finally {
                        database.i();
                    }
                } finally {
                    deleteStatement.d(statement);
                }

                return Unit.INSTANCE;
            }
            default: {
                q_2 database = (AppDatabase_Impl) dao.database;
                v_2 deleteStatement = (TaskWorkDeleteStatement) dao.deleteByUserIdStatement;
                SqlStatement statement = deleteStatement.a();
                statement.bindString(1, this.key);

                try {
                    database.b();

                    try {
                        statement.executeUpdateDelete();
                        database.l();
                    } finally {
                        database.i();
                    }
                } finally {
                    deleteStatement.d(statement);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
