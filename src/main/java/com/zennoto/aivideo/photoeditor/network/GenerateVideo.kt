/*
 * Sends a video-generation request through api.generateVideo on the IO dispatcher and converts the
 * reply with toResult.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AiFlowRepository.generateVideo(
    request: ImgVideoProto.GenVideoRequest
): Result<ImgVideoProto.GenVideoResponse> = withContext(Dispatchers.IO) {
    try {
        toResult(api.generateVideo(request))
    } catch (e: Exception) {
        Result.failure(e)
    }
}
