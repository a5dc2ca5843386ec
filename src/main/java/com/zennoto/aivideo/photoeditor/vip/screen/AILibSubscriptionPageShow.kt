/*
 * Forwards a VIP page display to the view model's onVipPageShow handler.
 */
package com.zennoto.aivideo.photoeditor.vip.screen

import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallViewModel

fun aiLibSubscriptionPageShow(viewModel: PaywallViewModel) {
    viewModel.onVipPageShow()
}
