/*
 * Calls updateClientId on the repository's api and passes the response through toResult, turning
 * any thrown Exception into Result.failure.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.user.UserProto

internal suspend inline fun AiFlowRepository.updateClientIdResult(
    request: UserProto.UpdateClientIdRequest
): Result<UserProto.UpdateClientIdResponse> {
    return try {
        val response = api.updateClientId(request)
        toResult(response)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
