package com.zennoto.aivideo.photoeditor.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ImageUploadCacheInsertStatement extends EntityInsertionAdapter<Object> {
    public final int kind;

    public ImageUploadCacheInsertStatement(AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0: {
                return "INSERT OR REPLACE INTO `image_upload_cache` (`userId`,`imageUri`,`lastModified`,`imgId`,`uploadTime`,`isTemplate`,`localPath`) VALUES (?,?,?,?,?,?,?)";
            }
            default: {
                return "INSERT OR REPLACE INTO `task_work` (`taskId`,`userId`,`status`,`endTime`,`startTime`,`stuffType`) VALUES (?,?,?,?,?,?)";
            }
        }
    }

    public final void bind(SupportSQLiteStatement statement, Object value) {
        switch (kind) {
            case 0: {
                ImageUploadCache entity = (ImageUploadCache) value;
                statement.bindString(1, entity.userId);
                statement.bindString(2, entity.imageUri);
                statement.bindLong(3, entity.lastModified);
                statement.bindString(4, entity.imgId);
                statement.bindLong(5, entity.uploadTime);
                statement.bindLong(6, (long) (entity.isTemplate ? 1 : 0));
                String localPath = entity.localPath;
                if (localPath == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, localPath);
                }

                return;
            }
            default: {
                TaskWorkEntity entity = (TaskWorkEntity) value;
                statement.bindString(1, entity.taskId);
                statement.bindString(2, entity.userId);
                statement.bindLong(3, (long) entity.status);
                statement.bindLong(4, entity.endTime);
                statement.bindLong(5, entity.startTime);
                statement.bindLong(6, (long) entity.stuffType);
            }
        }
    }
}
