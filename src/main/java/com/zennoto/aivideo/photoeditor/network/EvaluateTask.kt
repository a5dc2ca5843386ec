/*
 * Runs api.evaluateTask on the IO dispatcher and passes its reply to toResult, so the caller gets
 * a Result.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AiFlowRepository.evaluateTask(
    request: ImgVideoProto.TaskEvaluateRequest
): Result<ImgVideoProto.TaskEvaluateResponse> = withContext(Dispatchers.IO) {
    try {
        toResult(api.evaluateTask(request))
    } catch (e: Exception) {
        Result.failure(e)
    }
}
