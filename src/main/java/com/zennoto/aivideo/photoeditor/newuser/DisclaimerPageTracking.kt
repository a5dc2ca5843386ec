package com.zennoto.aivideo.photoeditor.newuser

import androidx.compose.material3.M_2

/** Records the disclaimer page show time and reports the page view. */
internal fun trackDisclaimerPageShown(viewModel: NewUserViewModel) {
    // Wall-clock milliseconds; the same instant is stored on the view model.
    val now = System.currentTimeMillis()
    viewModel.disclaimerShowTimeMillis = now
    M_2.w("disclaimer_page_show")
}
