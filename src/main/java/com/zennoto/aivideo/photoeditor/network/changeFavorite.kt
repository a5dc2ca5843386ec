/*
 * Sends a favorite-change request through the repository's api, returning toResult's outcome or
 * any thrown Exception as a failure.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto

suspend fun AiFlowRepository.changeFavorite(request: AiTemplateProto.FavoriteTemplateRequest): Result<AiTemplateProto.FavoriteTemplateResponse> =
    try { api.changeFavorite(request).toResult() } catch (e: Exception) { Result.failure(e) }
