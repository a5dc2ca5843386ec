/*
 * Fetches VIP goods with an empty request and returns the reply through toResult, catching any
 * exception as a failure.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.purchase.PurchaseProto

suspend fun AiFlowRepository.queryProductCall(): Result<PurchaseProto.GetVipGoodsResponse> {
    return try {
        val req = PurchaseProto.GetVipGoodsRequest.newBuilder().build()
        api.getVipGoods(req).toResult()
    } catch (e: Exception) {
        Result.failure(e)
    }
}
