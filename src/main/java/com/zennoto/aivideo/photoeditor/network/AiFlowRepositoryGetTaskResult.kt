/*
 * Runs the task-result API call on the IO dispatcher, passes the response through toResult, and
 * returns any thrown Exception as Result.failure instead of throwing it.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取任务结果
 */
suspend fun AiFlowRepository.getTaskResult(request: ImgVideoProto.TaskResultRequest): Result<ImgVideoProto.TaskResultResponse> {
    return withContext(Dispatchers.IO) {
        try {
            val response = api.getTaskResult(request)
            toResult(response)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
