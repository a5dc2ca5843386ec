/*
 * Forwards a caller-built request to delete user history templates; any Exception, including
 * coroutine cancellation, becomes Result.failure.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto

suspend fun AiFlowRepository.deleteHistoryTemplates(request: AiTemplateProto.DeleteUserHistoryTemplatesRequest): Result<AiTemplateProto.DeleteUserHistoryTemplatesResponse> =
    try { api.deleteHistoryTemplates(request).toResult() } catch (e: Exception) { Result.failure(e) }
