/*
 * Room's open-helper delegate for AppDatabase_Impl, built for the image_upload_cache and task_work
 * tables. RoomOpenHelper calls createAllTables on a new file and dropAllTables when a migration is
 * destructive. When a file is opened, onOpen passes it to the database object and onValidateSchema
 * compares both tables with their expected columns, rejecting a file whose layout differs.
 */
package com.zennoto.aivideo.photoeditor.database;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room's open delegate for AppDatabase (the minified build had it as kind 4 of
 * com.google.common.base.B): creates, drops and checks the two tables.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    /**
     * The version is the schema version RoomOpenHelper compares with the file's stored version to
     * decide whether to create, migrate or simply open it.
     */
    public AppDatabaseOpenDelegate(AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // image_upload_cache is keyed on userId, imageUri and lastModified together, so the same
        // uri cached again after the file changes gets a new row. localPath is the only nullable
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `image_upload_cache` (`userId` TEXT NOT NULL, `imageUri` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `imgId` TEXT NOT NULL, `uploadTime` INTEGER NOT NULL, `isTemplate` INTEGER NOT NULL, `localPath` TEXT, PRIMARY KEY(`userId`, `imageUri`, `lastModified`))");
        // task_work holds one row per taskId; inserting an existing taskId conflicts with the
        // primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `task_work` (`taskId` TEXT NOT NULL, `userId` TEXT NOT NULL, `status` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `stuffType` INTEGER NOT NULL, PRIMARY KEY(`taskId`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `image_upload_cache`");
        db.execSQL("DROP TABLE IF EXISTS `task_work`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.attachOpenedDatabase(db);
    }

    // 校验两张表的结构是否与预期一致
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives the name, the type, a not-null flag, the position in the primary key
        // (0 for none) and a default value. For example, userId, imageUri and lastModified are key
        // positions 1, 2 and 3, matching the PRIMARY KEY order in createAllTables.
        HashMap hashMap = new HashMap(7);
        hashMap.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        hashMap.put("imageUri", new TableInfo.Column("imageUri", "TEXT", true, 2, null, 1));
        hashMap.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 3, null, 1));
        hashMap.put("imgId", new TableInfo.Column("imgId", "TEXT", true, 0, null, 1));
        hashMap.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, 1));
        hashMap.put("isTemplate", new TableInfo.Column("isTemplate", "INTEGER", true, 0, null, 1));
        hashMap.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, 1));
        // The two empty sets declare no foreign keys and no indices, so a file that has gained an
        // index also fails the comparison.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo expectedCache = new TableInfo("image_upload_cache", hashMap, hashSet, hashSet2);
        TableInfo foundCache = TableInfo.read(db, "image_upload_cache");
        // Returns at the first mismatch, so task_work is checked only when image_upload_cache
        // matches; the message shows both the expected and the found structure.
        if (!expectedCache.equals(foundCache)) {
            return new RoomOpenHelper.ValidationResult(false, "image_upload_cache(com.zennoto.aivideo.photoeditor.database.ImageUploadCache).\n Expected:\n" + expectedCache + "\n Found:\n" + foundCache);
        }
        HashMap hashMap2 = new HashMap(6);
        // taskId alone has key position 1, matching its single-column primary key.
        hashMap2.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 1, null, 1));
        hashMap2.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        hashMap2.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        hashMap2.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        hashMap2.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        hashMap2.put("stuffType", new TableInfo.Column("stuffType", "INTEGER", true, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo expectedTask = new TableInfo("task_work", hashMap2, hashSet3, hashSet4);
        TableInfo foundTask = TableInfo.read(db, "task_work");
        // The file is accepted with no message only when both tables match.
        if (expectedTask.equals(foundTask)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "task_work(com.zennoto.aivideo.photoeditor.database.TaskWorkEntity).\n Expected:\n" + expectedTask + "\n Found:\n" + foundTask);
    }
}
