/*
 * Runs the task_work table's reads and writes through Room, blocking the calling thread. All four
 * public fields must be set before any method runs, because each method uses them directly. Reads
 * bind their arguments into a pooled RoomSQLiteQuery and hand it to TaskWorkQueryCallable; kind 0
 * returns a list and kind 1 a single entity, as the casts show. Deletes go through
 * TaskWorkDeleteCallable, with kind 0 for a task id and kind 1 for a user id.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.zennoto.aivideo.photoeditor.database.TaskWorkDao;
import com.zennoto.aivideo.photoeditor.database.TaskWorkDeleteCallable;
import com.zennoto.aivideo.photoeditor.database.TaskWorkEntity;
import com.zennoto.aivideo.photoeditor.database.TaskWorkQueryCallable;

import java.util.List;

/**
 * Room implementation of TaskWorkDao; AppDatabase_Impl sets the database and statements.
 */
public final class TaskWorkDaoImpl implements TaskWorkDao {
    public RoomDatabase database;
    public EntityInsertionAdapter insertStatement;
    public SharedSQLiteStatement deleteByTaskIdStatement;
    public SharedSQLiteStatement deleteByUserIdStatement;

    @Override
    public void insert(TaskWorkEntity entity) {
        // Room throws here if this runs inside a suspending transaction, so this blocking insert
        // never mixes with one.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertStatement.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            // endTransaction in finally rolls back unless setTransactionSuccessful ran, so an
            // insert that throws leaves the table unchanged.
            database.endTransaction();
        }
    }

    @Override
    public List<TaskWorkEntity> getByUserId(String userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM task_work WHERE userId = ?", 1);
        query.bindString(1, userId);
        return (List<TaskWorkEntity>) new TaskWorkQueryCallable(this, query, 0).call();
    }

    @Override
    public TaskWorkEntity findTask(String userId, String taskId) {
        // Both ids must match; the bind indexes 1 and 2 follow the order of the two placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM task_work WHERE userId = ? AND taskId = ?", 2);
        query.bindString(1, userId);
        query.bindString(2, taskId);
        return (TaskWorkEntity) new TaskWorkQueryCallable(this, query, 1).call();
    }

    @Override
    public TaskWorkEntity findByTaskId(String taskId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM task_work WHERE taskId = ?", 1);
        query.bindString(1, taskId);
        // Uses the same single-row kind as findTask, but it matches on task id alone, whatever the
        // user.
        return (TaskWorkEntity) new TaskWorkQueryCallable(this, query, 1).call();
    }

    @Override
    public void deleteById(String taskId) {
        new TaskWorkDeleteCallable(this, taskId, 0).call();
    }

    @Override
    public void delete(String userId) {
        new TaskWorkDeleteCallable(this, userId, 1).call();
    }
}
