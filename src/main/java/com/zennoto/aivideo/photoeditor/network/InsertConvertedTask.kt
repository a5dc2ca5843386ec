/*
 * Stores one task row that combines the task data's id, status number and stuff type with the
 * given preValue and times.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.database.TaskWorkEntity

/** 插入单条转换后的任务实体 */
internal suspend fun TaskWorkRepository.insertConvertedTask(
    preValue: String,
    it: TaskWorkData,
    endTime: Long,
    startTime: Long
) {
    dao.insert(
        TaskWorkEntity(
            it.taskId,
            preValue,
            it.status.number,
            endTime,
            startTime,
            it.stuffType
        )
    )
}
