/*
 * Sends the given task list request on the IO dispatcher and returns the response as a Result, and
 * an exception from the call becomes a failure.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getTaskList(request: ImgVideoProto.TaskListRequest): Result<ImgVideoProto.TaskListResponse> =
    withContext(Dispatchers.IO) {
        try {
            with(AiFlowRepository) {
                api.getTaskList(request).toResult()
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
