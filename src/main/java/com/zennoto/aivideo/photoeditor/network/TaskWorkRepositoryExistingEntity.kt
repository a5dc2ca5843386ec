package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.database.TaskWorkDao
import com.zennoto.aivideo.photoeditor.database.TaskWorkEntity
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto

/**
 * Looks up the stored task_work row for the task in [detail].
 */
private suspend fun TaskWorkDao.existingEntity(detail: ImgVideoProto.TaskResultResponse): TaskWorkEntity? =
    findByTaskId(detail.taskId)
