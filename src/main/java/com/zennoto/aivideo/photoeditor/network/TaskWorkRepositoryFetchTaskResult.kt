package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto

/**
 * 拉取单个任务的结果
 *
 * 成功时调用 [updateTaskInListCache]，用返回结果更新 [_taskListCache] 中对应的任务。
 *
 * @param taskId 任务唯一标识
 * @return 返回 TaskResultResponse 响应结果，失败返回异常
 * @see updateTaskInListCache
 */
suspend fun TaskWorkRepository.fetchTaskResult(taskId: String): Result<ImgVideoProto.TaskResultResponse> {
    val request = ImgVideoProto.TaskResultRequest.newBuilder()
        .setTaskId(taskId)
        .build()
    return api.getTaskResult(request).also {
        // The cache changes only on success; a failure is returned as is and leaves the cache
        // untouched.
        it.getOrNull()?.let { x -> updateTaskInListCache(x) }
    }
}
