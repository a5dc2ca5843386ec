/*
 * Sends an empty logout request through the api and reduces a successful reply to true, turning
 * thrown exceptions into a failed Result.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.user.UserProto

suspend fun AiFlowRepository.logoutCall(): Result<Boolean> {
    return try {
        val request = UserProto.LoginOutRequest.newBuilder().build()
        val response = api.logout(request)
        val r = response.toResult()
        // On failure the exception from toResult is passed on unchanged.
        if (r.isSuccess) Result.success(true)
        else Result.failure(r.exceptionOrNull()!!)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
