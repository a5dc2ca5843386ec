/*
 * Runs api.expandPrompt on the IO dispatcher and hands its reply to toResult, so callers receive a
 * Result.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AiFlowRepository.expandPrompt(
    request: ImgVideoProto.ExpandPromptRequest
): Result<ImgVideoProto.ExpandPromptResponse> = withContext(Dispatchers.IO) {
    try {
        toResult(api.expandPrompt(request))
    } catch (e: Exception) {
        Result.failure(e)
    }
}
