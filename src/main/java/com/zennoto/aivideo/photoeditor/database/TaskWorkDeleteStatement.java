package com.zennoto.aivideo.photoeditor.database;

import androidx.room.v_2;

public final class TaskWorkDeleteStatement extends v_2 {
    public final int INSTANCE;

    public TaskWorkDeleteStatement(AppDatabase_Impl database, int i) {
        super(database);
        this.INSTANCE = i;
    }

    @Override
    public final String c() {
        switch (INSTANCE) {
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
