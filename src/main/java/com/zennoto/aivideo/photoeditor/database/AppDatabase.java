package com.zennoto.aivideo.photoeditor.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ImageUploadCacheDao imageUploadDao();

    public abstract TaskWorkDao taskWorkDao();

    public static volatile AppDatabase instance;

    public static final Object lock = new Object();

    /**
     * The one database of the process ("photoapp_database"), built on first use from the
     * application context; Room finds AppDatabase_Impl beside this class.
     */
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "photoapp_database").build();
                }
            }
        }
        return instance;
    }

}
