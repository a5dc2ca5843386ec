/*
 * Claims the newbie reward for the current user and wraps the outcome in a Result rather than
 * throwing.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.user.UserProto
import java.util.TimeZone

suspend fun AiFlowRepository.claimNewbieReward(): Result<UserProto.ClaimNewbieRewardResponse> = try {
    // The zone ID of the device's default time zone is sent along with the claim.
    val tz = TimeZone.getDefault().id
    val rq = UserProto.ClaimNewbieRewardRequest.newBuilder().setTimeZone(tz).build()
    api.claimNewbieReward(rq).toResult()
} catch (e: Exception) { Result.failure(e) }
