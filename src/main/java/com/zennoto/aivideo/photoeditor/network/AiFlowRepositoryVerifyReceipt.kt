/*
 * Calls verifyReceipt on the repository's api and passes the response through toResult, turning
 * any thrown Exception into Result.failure.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.purchase.PurchaseProto

internal suspend inline fun AiFlowRepository.verifyReceiptResult(
    request: PurchaseProto.GoogleVerifyRequest
): Result<PurchaseProto.GoogleVerifyResponse> {
    return try {
        val response = api.verifyReceipt(request)
        toResult(response)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
