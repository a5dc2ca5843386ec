/*
 * Fetches the home page data on the IO dispatcher and returns it as a Result, with any exception
 * thrown by the call returned as a failure.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getHomeData(): Result<AiTemplateProto.GetHomePageResponse> {
    return withContext(Dispatchers.IO) {
        try {
            // Inside this block, api and toResult resolve against AiFlowRepository.
            with(AiFlowRepository) {
                api.getHomeData(AiTemplateProto.GetHomePageRequest.newBuilder().build()).toResult()
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
