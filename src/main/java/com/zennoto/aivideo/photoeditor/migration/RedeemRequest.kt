/*
 * Sends a redeem code to the repository and reports the outcome twice: first as a RedeemState
 * through onResult, then as a tracked result event. A response whose status is 1 maps to success.
 * Any other status is a failure and is logged with that status as errorcode.
 */
package com.zennoto.aivideo.photoeditor.migration

import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import app.event.EventTracker

internal suspend fun redeemCode(
    code: String,
    successDefault: String,
    onResult: (RedeemState) -> Unit,
    invalidDefault: String,
) {
    // Trimming keeps surrounding whitespace, such as from a pasted code, out of the request.
    val trimmed = code.trim()
    val result = AiFlowRepository.redeemMigration(trimmed)
    result.onSuccess { response ->
        if (response.status == 1) {
            // A blank server message falls back to the caller-supplied default.
            onResult(RedeemSuccess(response.message.ifBlank { successDefault }))
            EventTracker.track("migration_redeem_code_result", mapOf("result" to "success"))
        } else {
            onResult(RedeemFailure(response.message.ifBlank { invalidDefault }))
            EventTracker.track(
                "migration_redeem_code_result",
                mapOf("result" to "failed", "errorcode" to response.status),
            )
        }
    }
    // Transport failures carry no response status and are reported with error code -1.
    result.onFailure {
        // The server message is unavailable here, so the invalid default is always shown.
        onResult(RedeemFailure(invalidDefault))
        EventTracker.track(
            "migration_redeem_code_result",
            mapOf("result" to "failed", "errorcode" to -1),
        )
    }
}
