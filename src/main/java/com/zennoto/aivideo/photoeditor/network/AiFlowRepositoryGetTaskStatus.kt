/*
 * Queries the status of several tasks or templates in one call on the IO dispatcher, returning
 * what toResult makes of the response.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ========== 批量任务状态 API ==========

/**
 * 批量查询任务/模板状态
 */
suspend fun AiFlowRepository.getTaskStatus(request: ImgVideoProto.TaskListStatusRequest): Result<ImgVideoProto.TaskListStatusResponse> {
    return withContext(Dispatchers.IO) {
        try {
            val response = api.getTaskStatus(request)
            toResult(response)
        } catch (e: Exception) {
            // Exceptions from the call are returned as a failure rather than rethrown.
            Result.failure(e)
        }
    }
}
