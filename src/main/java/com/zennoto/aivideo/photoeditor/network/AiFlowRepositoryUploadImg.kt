/*
 * Calls uploadImg on the repository's api and passes the response through toResult, turning any
 * thrown Exception into Result.failure.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto

internal suspend inline fun AiFlowRepository.uploadImgResult(
    request: ImgVideoProto.UploadImgRequest
): Result<ImgVideoProto.UploadImgResponse> {
    return try {
        val response = api.uploadImg(request)
        toResult(response)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
