/*
 * Fetches the user's history templates through aiTemplatesApi on the IO dispatcher, with toResult
 * turning the reply into a Result.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AiFlowRepository.getHistoryTemplates(
    request: AiTemplateProto.GetUserHistoryTemplatesRequest
): Result<AiTemplateProto.GetUserHistoryTemplatesResponse> = withContext(Dispatchers.IO) {
    try {
        toResult(aiTemplatesApi.getHistoryTemplates(request))
    } catch (e: Exception) {
        Result.failure(e)
    }
}
