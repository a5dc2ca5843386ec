/*
 * Reads the current int from the shared IntRef and passes it to trackPurchase as isFirstVerify,
 * with the purchase, product and source unchanged.
 */
package com.zennoto.aivideo.photoeditor.vip.manager

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.zennoto.aivideo.photoeditor.purchase.PurchaseProto.VipVerifySource
import kotlin.jvm.internal.Ref.IntRef

internal fun SubscriptionManager.trackFirstVerify(
    p: Purchase,
    d: ProductDetails,
    src: VipVerifySource,
    fv: IntRef,
) {
    trackPurchase(p, d, src, isFirstVerify = fv.element)
}
