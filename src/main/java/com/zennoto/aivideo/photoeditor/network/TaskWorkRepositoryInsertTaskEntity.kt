package com.zennoto.aivideo.photoeditor.network

// 将转换后的任务写入数据库
private suspend fun TaskWorkRepository.insertTaskEntity(
    userId: String, converted: TaskWorkData, endTime: Long, startTime: Long
) = dao.insertTask(
    com.zennoto.aivideo.photoeditor.database.TaskWorkEntity(
        taskId = converted.taskId,
        userId = userId,
        status = converted.status.number,
        endTime = endTime,
        startTime = startTime,
        stuffType = converted.stuffType
    )
)
