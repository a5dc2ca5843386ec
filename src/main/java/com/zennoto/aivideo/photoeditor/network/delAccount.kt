/*
 * Asks the api to delete the account with an empty request; success yields true, discarding the
 * response body.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.user.UserProto

suspend fun AiFlowRepository.delAccount(): Result<Boolean> = try {
    api.delAccount(UserProto.DeleteAccountRequest.newBuilder().build()).toResult()
        .map { true }
} catch (e: Exception) { Result.failure(e) }
