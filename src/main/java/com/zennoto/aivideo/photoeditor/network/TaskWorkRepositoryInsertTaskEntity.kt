package com.zennoto.aivideo.photoeditor.network

// 将转换后的任务写入数据库
private suspend fun TaskWorkRepository.insertTaskEntity(
    userId: String, converted: TaskWorkData, endTime: Long, startTime: Long
) = dao.insert(
    com.zennoto.aivideo.photoeditor.database.TaskWorkEntity(
        converted.taskId,
        userId,
        converted.status.number,
        endTime,
        startTime,
        converted.stuffType
    )
)
