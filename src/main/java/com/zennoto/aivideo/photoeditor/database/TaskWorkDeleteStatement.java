package com.zennoto.aivideo.photoeditor.database;

import androidx.room.SharedSQLiteStatement;

public final class TaskWorkDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public TaskWorkDeleteStatement(AppDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0: {
                return "DELETE FROM image_upload_cache WHERE userId = ? AND imgId = ?";
            }
            case 1: {
                return "DELETE FROM `task_work` WHERE `taskId` = ?";
            }
            case 2: {
                return "DELETE FROM task_work WHERE taskId = ?";
            }
            default: {
                return "DELETE FROM task_work WHERE userId = ?";
            }
        }
    }

}
