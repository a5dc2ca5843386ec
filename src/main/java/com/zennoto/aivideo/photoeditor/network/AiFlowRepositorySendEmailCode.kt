/*
 * Asks the api to send a code to the given email address, which is passed unchecked, returning
 * exceptions as failures.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.user.UserProto

suspend fun AiFlowRepository.sendEmailCodeCall(email: String): Result<UserProto.SendEmailCodeResponse> {
    return try {
        val request = UserProto.SendEmailCodeRequest.newBuilder()
            .setEmail(email)
            .build()
        api.sendEmailCode(request).toResult()
    } catch (e: Exception) {
        Result.failure(e)
    }
}
