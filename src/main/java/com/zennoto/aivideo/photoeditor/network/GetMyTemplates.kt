/*
 * Sends the caller-built my-templates request on the IO dispatcher and returns the response as a
 * Result, with any thrown exception turned into a failure.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getMyTemplates(request: AiTemplateProto.GetMyTemplatesRequest): Result<AiTemplateProto.GetMyTemplatesResponse> {
    return withContext(Dispatchers.IO) {
        try {
            with(AiFlowRepository) {
                api.getMyTemplates(request).toResult()
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
