/*
 * Logs in on the IO dispatcher, and on success passes the access token to HttpCore.setUserToken.
 */
package com.zennoto.aivideo.photoeditor.network

import com.renbetia.httpcore.HttpCore
import com.zennoto.aivideo.photoeditor.user.UserProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 用户登录
 */
suspend fun AiFlowRepository.login(request: UserProto.LoginRequest): Result<Pair<UserProto.LoginResponse?, Int>> {
    return withContext(Dispatchers.IO) {
        try {
            val response = api.login(request)
            toResult(response)

            if (response.isSuccess) {
                val loginData = response.successData
                if (loginData != null) {
                    // 保存 token
                    HttpCore.setUserToken(loginData.accessToken)
                    Result.success(Pair(loginData, response.status))
                } else {
                    // Success without data becomes a failure carrying the server message or a
                    // fixed fallback text.
                    Result.failure(Exception(response.errorMsg ?: "数据为空"))
                }
            } else {
                // A non-success response still returns Result.success, carrying null data and the
                // status, so callers must check the first element.
                Result.success(Pair(null, response.status))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
