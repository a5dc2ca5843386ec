/*
 * Bridges Play Billing callbacks either to a suspended coroutine or to a SubscriptionManager, with
 * target and kind choosing the role. With kind 0, setup finishing or the service disconnecting
 * resumes a waiting Boolean continuation. With any other kind, a successful setup triggers an
 * entitlement report and a disconnect launches a reconnect on the manager's scope. As a
 * purchases-query callback, it resumes a continuation that waits for the list. Every branch casts
 * target without checking, so the caller must pass the type that matches the role.
 */
package com.zennoto.aivideo.photoeditor.vip.manager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

/**
 * 计费连接监听器
 * 处理与Google计费服务的连接
 * kind 为 0 时 target 为等待连接结果的协程；连接监听的其他 kind 时 target 为 SubscriptionManager；
 * 查询购买时 target 为等待购买列表的协程
 */
class BillingConnectionListener(private val target: Any, private val kind: Int) :
    BillingClientStateListener, PurchasesResponseListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = target as CancellableContinuation<Boolean>
                // The isActive check stops a second resume, for example when setup finishes and
                // the service disconnects later; resuming the same continuation twice would throw.
                if (continuation.isActive) {
                    // Only an OK response code gives true; every other code gives false.
                    continuation.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                }
            }

            else -> {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // 设置完成后立即报告现有购买
                    (target as SubscriptionManager).reportCurrentEntitlements()
                }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = target as CancellableContinuation<Boolean>
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }

            else -> {
                // 如果连接断开，尝试重新连接
                val manager = target as SubscriptionManager
                // The reconnect runs on the manager's own scope, so this callback returns at once.
                manager.scope.launch { manager.retryConnection() }
            }
        }
    }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: List<Purchase>
    ) {
        @Suppress("UNCHECKED_CAST")
        val continuation = target as CancellableContinuation<List<Purchase>>
        // The billing result is not inspected here; the coroutine receives the list as the client
        // delivered it.
        if (continuation.isActive) {
            continuation.resume(purchases)
        }
    }
}

/** The name the entitlement and reconnect steps use for this listener. */
typealias BillingListener = BillingConnectionListener
