/*
 * Loads the user's gems log for the given request on the IO dispatcher, with toResult converting
 * the response.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.user.UserProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ========== 用户钻石日志 API ==========

/**
 * 获取用户钻石日志
 */
suspend fun AiFlowRepository.getUserGemsLog(request: UserProto.GetUserGemsLogRequest): Result<UserProto.GetUserGemsLogResponse> {
    return withContext(Dispatchers.IO) {
        try {
            val response = api.getUserGemLog(request)
            toResult(response)
        } catch (e: Exception) {
            // Exceptions from the call or the conversion end up as Result.failure instead of being
            // thrown.
            Result.failure(e)
        }
    }
}
