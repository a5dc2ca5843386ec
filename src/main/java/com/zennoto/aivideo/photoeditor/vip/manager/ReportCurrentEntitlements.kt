/*
 * Queries subscription purchases, then one-time purchases, and walks the combined list.
 * Unacknowledged purchased items go through handlePurchase with the UPDATE source. For
 * acknowledged ones, the token is stored per product, and a changed stored token triggers a
 * delayed VIP refresh.
 */
package com.zennoto.aivideo.photoeditor.vip.manager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.zennoto.aivideo.photoeditor.purchase.PurchaseProto.VipVerifySource
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import app.prefs.PrefsEditor

internal suspend fun SubscriptionManager.reportCurrentEntitlements() {
    // Returns without querying anything when ensureConnected reports false.
    if (!ensureConnected()) return
    val subs: List<Purchase> = suspendCancellableCoroutine { cont ->
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
            BillingListener(cont, 2)
        )
    }
    val iaps: List<Purchase> = suspendCancellableCoroutine { cont ->
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
            BillingListener(cont, 1)
        )
    }
    var tokenChanged = false
    (subs + iaps).forEach { p ->
        if (p.purchaseState != Purchase.PurchaseState.PURCHASED) return@forEach
        handleRenewalCancel(p)
        if (!p.isAcknowledged) {
            handlePurchase(p, VipVerifySource.UPDATE)
        } else {
            // Only the first product id keys the stored token, and a purchase with no products is
            // skipped.
            val productId = p.products.firstOrNull() ?: return@forEach
            val tokenKey = "sub_token_$productId"
            val saved = prefs.getString(tokenKey, null)
            if (p.purchaseToken != saved) {
                val editor = PrefsEditor(prefs)
                editor.putString(tokenKey, p.purchaseToken)
                editor.apply()
                // Storing a token for the first time leaves the flag unset; only replacing a
                // different saved value sets it.
                if (saved != null) tokenChanged = true
            }
        }
    }
    // If a previously saved purchase token changed, refresh VIP state
    if (tokenChanged) {
        delay(3_000L)
        UserVipManager.getInstance().refreshVipStatus()
    }
}
