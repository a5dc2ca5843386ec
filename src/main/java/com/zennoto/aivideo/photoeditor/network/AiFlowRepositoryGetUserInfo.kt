/*
 * Queries the current user's info on the IO dispatcher, building an empty request inside, so the
 * function takes no parameters.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.user.UserProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ========== 用户认证 API ==========

/**
 * 获取用户信息
 */
suspend fun AiFlowRepository.getUserInfo(): Result<UserProto.QueryUserInfoResponse> {
    return withContext(Dispatchers.IO) {
        try {
            val request = UserProto.QueryUserInfoRequest.newBuilder().build()
            val response = api.getUserInfo(request)
            toResult(response)
        } catch (e: Exception) {
            // Any Exception is reported as a failed Result.
            Result.failure(e)
        }
    }
}
