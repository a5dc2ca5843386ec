/*
 * Calls updateUserInfo on the repository's api and passes the response through toResult, turning
 * any thrown Exception into Result.failure.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.user.UserProto

internal suspend inline fun AiFlowRepository.updateUserInfoResult(
    request: UserProto.UpdateUserInfoRequest
): Result<UserProto.UpdateUserInfoResponse> {
    return try {
        val response = api.updateUserInfo(request)
        toResult(response)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
