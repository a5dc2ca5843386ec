/*
 * Hands the purchase to handlePurchase with the PURCHASE source, then to handleRenewalCancel; a
 * null purchase throws before either runs.
 */
package com.zennoto.aivideo.photoeditor.vip.manager

import com.android.billingclient.api.Purchase
import com.zennoto.aivideo.photoeditor.purchase.PurchaseProto.VipVerifySource

internal suspend fun SubscriptionManager.onPurchaseUpdated(p: Purchase?) {
    handlePurchase(p!!, VipVerifySource.PURCHASE)
    handleRenewalCancel(p)
}
