/*
 * Hands trackPurchase a null purchase, the product, the PURCHASE source and "Launch failed: " plus
 * the debug message, matching reportLaunchFailed.
 */
package com.zennoto.aivideo.photoeditor.vip.manager

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.zennoto.aivideo.photoeditor.purchase.PurchaseProto.VipVerifySource

internal fun SubscriptionManager.reportConsumableLaunchFailed(d: ProductDetails, r: BillingResult) {
    trackPurchase(
        null, d, VipVerifySource.PURCHASE,
        "Launch failed: " + r.debugMessage,
    )
}
