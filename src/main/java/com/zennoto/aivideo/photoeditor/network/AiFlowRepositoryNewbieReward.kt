/*
 * Requests the newbie reward, tagging the request with the device's default time zone, and returns
 * failures as a Result.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.user.UserProto
import java.util.TimeZone

suspend fun AiFlowRepository.newbieRewardCall(): Result<UserProto.NewbieRewardResponse> {
    return try {
        // The zone ID is read at call time, so it is a name such as "Europe/Paris", not an offset.
        val tz = TimeZone.getDefault().id
        val req = UserProto.NewbieRewardRequest.newBuilder()
            .setTimeZone(tz)
            .build()
        api.newbieReward(req).toResult()
    } catch (e: Exception) {
        Result.failure(e)
    }
}
