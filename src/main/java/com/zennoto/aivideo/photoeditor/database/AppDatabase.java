package com.zennoto.aivideo.photoeditor.database;

import androidx.room.q_2;

public abstract class AppDatabase extends q_2 {
    public abstract ImageUploadCacheDao imageUploadDao();

    public abstract TaskWorkDao taskWorkDao();

    public static volatile AppDatabase instance;

    public static final com.google.gson.internal.b_2 lock = new com.google.gson.internal.b_2(5);

}
