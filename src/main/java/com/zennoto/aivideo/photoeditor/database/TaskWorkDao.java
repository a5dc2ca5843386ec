package com.zennoto.aivideo.photoeditor.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Rows of generating tasks per user (table task_work). Blocking calls: callers run them on the IO
 * dispatcher.
 */
@Dao
public interface TaskWorkDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TaskWorkEntity entity);

    @Query("SELECT * FROM task_work WHERE userId = :userId")
    List<TaskWorkEntity> getByUserId(String userId);

    @Query("SELECT * FROM task_work WHERE userId = :userId AND taskId = :taskId")
    TaskWorkEntity findTask(String userId, String taskId);

    @Query("SELECT * FROM task_work WHERE taskId = :taskId")
    TaskWorkEntity findByTaskId(String taskId);

    @Query("DELETE FROM task_work WHERE taskId = :taskId")
    void deleteById(String taskId);

    @Query("DELETE FROM task_work WHERE userId = :userId")
    void delete(String userId);
}
