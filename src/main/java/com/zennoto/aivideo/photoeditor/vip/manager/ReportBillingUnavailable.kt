/*
 * Hands trackPurchase a null purchase, the given product, the PURCHASE source and a fixed
 * service-unavailable message.
 */
package com.zennoto.aivideo.photoeditor.vip.manager

import com.android.billingclient.api.ProductDetails
import com.zennoto.aivideo.photoeditor.purchase.PurchaseProto.VipVerifySource

internal fun SubscriptionManager.reportBillingUnavailable(d: ProductDetails) {
    trackPurchase(null, d, VipVerifySource.PURCHASE, "Billing service unavailable")
}
