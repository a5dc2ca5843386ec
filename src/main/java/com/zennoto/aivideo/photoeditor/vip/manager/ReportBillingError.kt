/*
 * Hands trackPurchase a null purchase, the product, the PURCHASE source and "billing error: "
 * followed by the billing result's debug message.
 */
package com.zennoto.aivideo.photoeditor.vip.manager

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.zennoto.aivideo.photoeditor.purchase.PurchaseProto.VipVerifySource

internal fun SubscriptionManager.reportBillingError(product: ProductDetails, result: BillingResult) {
    trackPurchase(
        null, product, VipVerifySource.PURCHASE,
        "billing error: " + result.debugMessage,
    )
}
