/*
 * Hands trackPurchase a null purchase, the product, the PURCHASE source and the fixed text "user
 * cancelled".
 */
package com.zennoto.aivideo.photoeditor.vip.manager

import com.android.billingclient.api.ProductDetails
import com.zennoto.aivideo.photoeditor.purchase.PurchaseProto.VipVerifySource

internal fun SubscriptionManager.reportUserCancelled(product: ProductDetails) {
    trackPurchase(null, product, VipVerifySource.PURCHASE, "user cancelled")
}
