/*
 * Fetches the user's favorite template ids through aiTemplatesApi on the IO dispatcher and
 * converts the reply with toResult.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AiFlowRepository.getFavorite(
    request: AiTemplateProto.GetUserFavoriteTemIdsRequest
): Result<AiTemplateProto.GetUserFavoriteTemIdsResponse> = withContext(Dispatchers.IO) {
    try {
        toResult(aiTemplatesApi.getFavorite(request))
    } catch (e: Exception) {
        Result.failure(e)
    }
}
