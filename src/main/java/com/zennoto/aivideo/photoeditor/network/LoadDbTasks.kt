/*
 * Reads one user's stored tasks into a map keyed by task id.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.database.TaskWorkEntity

/** 加载数据库中的任务并转为 Map */
internal suspend fun TaskWorkRepository.loadDbTasks(uid: String): Map<String, TaskWorkEntity> {
    val dbTasks = dao.getByUserId(uid)
    // If two rows share a task id, the later one in the list wins.
    val dbMap = dbTasks.associateBy { it.taskId }
    return dbMap
}
