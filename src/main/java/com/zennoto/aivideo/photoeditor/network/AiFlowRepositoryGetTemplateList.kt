/*
 * Fetches the template list on the IO dispatcher and hands the response to toResult.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ========== 模板列表 API ==========

/**
 * 获取模板列表
 */
suspend fun AiFlowRepository.getTemplateList(request: AiTemplateProto.GetTemplatesRequest): Result<AiTemplateProto.GetTemplatesResponse> {
    return withContext(Dispatchers.IO) {
        try {
            val response = api.getTemplateList(request)
            toResult(response)
        } catch (e: Exception) {
            // A thrown Exception, from the request or from toResult, is caught and returned as
            // Result.failure.
            Result.failure(e)
        }
    }
}
