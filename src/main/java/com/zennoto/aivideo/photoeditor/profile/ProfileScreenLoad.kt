/*
 * Starts a profile load through the view model, then tracks the page-show event.
 */
package com.zennoto.aivideo.photoeditor.profile

import android.content.Context

import androidx.compose.material3.M_2

fun profileScreenLoad(viewModel: ProfileViewModel, context: Context) {
    viewModel.loadProfile(context)
    M_2.w("me_page_show")
}
