/*
 * Sends a task evaluation-reason request and returns toResult's outcome, or a failure on
 * exception.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto

suspend fun AiFlowRepository.evaluateReason(request: ImgVideoProto.TaskEvaluateReasonRequest): Result<ImgVideoProto.TaskEvaluateReasonResponse> =
    try { api.evaluateReason(request).toResult() } catch (e: Exception) { Result.failure(e) }
