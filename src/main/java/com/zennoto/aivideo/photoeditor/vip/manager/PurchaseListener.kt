/*
 * Receives Play Billing purchase callbacks and passes the work to a SubscriptionManager, whose
 * scope launches each follow-up step. Purchase updates are routed by response code to processing,
 * cancellation or error reporting. A purchases-query result consumes every returned purchase. Each
 * consume request gets a fresh listener whose target is that Purchase, so the consume callback can
 * log its products. The target must therefore be a SubscriptionManager for the first two callbacks
 * and a Purchase for the consume callback.
 */
package com.zennoto.aivideo.photoeditor.vip.manager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.launch

/**
 * 购买监听器
 * 监听购买状态变化，发出购买事件
 * target 为 SubscriptionManager；作为消耗回调时为被消耗的 Purchase
 */
class PurchaseListener(private val target: Any) : PurchasesUpdatedListener,
    PurchasesResponseListener, ConsumeResponseListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val manager = target as SubscriptionManager
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // A null list does nothing; each purchase gets its own coroutine, so several
                // purchases are processed independently.
                purchases?.forEach { purchase ->
                    manager.scope.launch { manager.processPurchase(purchase) }
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // 用户取消购买，取消订阅流程
                manager.pendingProductDetails?.let {
                    manager.scope.launch { manager.cancelPendingPurchase(it) }
                }
            }

            else -> {
                // 报告购买错误
                manager.pendingProductDetails?.let {
                    manager.scope.launch { manager.reportPurchaseError(it, billingResult) }
                }
            }
        }
    }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: List<Purchase>
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            purchases.forEach { purchase ->
                val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

                val manager = target as SubscriptionManager
                // The consume result arrives on a new listener that holds this purchase, not on
                // this one.
                manager.billingClient.consumeAsync(
                    consumeParams,
                    PurchaseListener(purchase)
                )
            }
        } else {
            debugLog(billingResult.debugMessage)
        }
    }

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            debugLog("消耗成功：${(target as Purchase).products.toString()}")
        } else {
            debugLog(billingResult.debugMessage)
        }
    }
}
