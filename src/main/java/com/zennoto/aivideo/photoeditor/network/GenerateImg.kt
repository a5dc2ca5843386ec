/*
 * Sends an image-generation request through api.generateImage on the IO dispatcher and returns the
 * Result built by toResult.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AiFlowRepository.generateImg(
    request: ImgVideoProto.GenImgRequest
): Result<ImgVideoProto.GenImgResponse> = withContext(Dispatchers.IO) {
    try {
        toResult(api.generateImage(request))
    } catch (e: Exception) {
        Result.failure(e)
    }
}
