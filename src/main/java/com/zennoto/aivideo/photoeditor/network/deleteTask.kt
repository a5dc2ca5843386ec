/*
 * Passes a caller-built task delete request to the api, catching any Exception as a failure.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto

suspend fun AiFlowRepository.deleteTask(request: ImgVideoProto.TaskDeleteRequest): Result<ImgVideoProto.TaskDeleteResponse> =
    try { api.deleteTask(request).toResult() } catch (e: Exception) { Result.failure(e) }
