/*
 * Calls templateGenApi, not api, to generate a video from a template on the IO dispatcher, and
 * toResult converts the reply.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AiFlowRepository.generateVideoFromTemplate(
    request: ImgVideoProto.GenFromTemplateRequest
): Result<ImgVideoProto.GenFromTemplateResponse> = withContext(Dispatchers.IO) {
    try {
        toResult(templateGenApi.genVideoFromTemplate(request))
    } catch (e: Exception) {
        Result.failure(e)
    }
}
