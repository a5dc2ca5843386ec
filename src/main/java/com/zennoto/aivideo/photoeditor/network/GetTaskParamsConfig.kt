/*
 * Fetches the task parameter config for the given request on the IO dispatcher and returns a
 * Result, mapping any exception from the call to a failure.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getTaskParamsConfig(request: ImgVideoProto.TaskConfigRequest): Result<ImgVideoProto.TaskParamsConfigResponse> =
    withContext(Dispatchers.IO) {
        try {
            with(AiFlowRepository) {
                api.getTaskParamsConfig(request).toResult()
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
