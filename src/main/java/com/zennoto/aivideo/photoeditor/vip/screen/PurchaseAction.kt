package com.zennoto.aivideo.photoeditor.vip.screen

import android.app.Activity

import com.zennoto.aivideo.photoeditor.vip.model.CoinsViewBaseModel
import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallSettings
import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallViewModel

/**
 * Purchase click action with two variations, selected by [mode]:
 *
 * 1. mode 1: starts the purchase of the product.
 * 2. mode 0: logs the gem store click with the product's sku, then starts the purchase.
 *
 * The purchase is only started when an activity is available.
 */
class PurchaseAction : () -> Unit {
    /**
     * Only 1 skips click logging; every other value takes the logging branch.
     */
    val mode: Int
    val activity: Activity?
    val viewModel: PaywallViewModel
    val product: CoinsViewBaseModel

    /**
     * Constructor for a purchase without click logging (mode 1).
     */
    constructor(
        activity: Activity?,
        viewModel: PaywallViewModel,
        product: CoinsViewBaseModel
    ) {
        this.mode = 1
        this.activity = activity
        this.viewModel = viewModel
        this.product = product
    }

    /**
     * Constructor for a gem store purchase (mode 0), which logs the click first.
     */
    constructor(
        viewModel: PaywallViewModel,
        product: CoinsViewBaseModel,
        activity: Activity?
    ) {
        // Both constructors take the same types. Only the argument order picks mode 0, so
        // reordering arguments silently switches behavior.
        this.mode = 0
        this.viewModel = viewModel
        this.product = product
        this.activity = activity
    }

    override fun invoke() {
        when (mode) {
            1 -> {
                // Without an activity the tap does nothing and nothing is logged.
                val act = activity ?: return
                viewModel.purchaseGem(act, product)
            }

            else -> {
                val sourceId = PaywallSettings.instance.gemEventSource
                val skuId = product.serverProduct.skuId
                // Logged before the activity check, so the click is recorded even when no purchase
                // starts.
                PaywallViewModel.logGemClick(sourceId, "sku", skuId)
                val act = activity ?: return
                viewModel.purchaseGem(act, product)
            }
        }
    }
}
