/*
 * Forwards a gem store page display to the view model's onGemPageShow handler.
 */
package com.zennoto.aivideo.photoeditor.vip.screen

import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallViewModel

fun gemStorePageShow(viewModel: PaywallViewModel) {
    viewModel.onGemPageShow()
}
