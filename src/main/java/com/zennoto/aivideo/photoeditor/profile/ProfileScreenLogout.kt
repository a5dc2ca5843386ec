/*
 * Logs out through the view model, then resets the auth state to idle on the main dispatcher once
 * logout returns.
 */
package com.zennoto.aivideo.photoeditor.profile

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun profileScreenLogout(viewModel: ProfileViewModel, context: Context) {
    viewModel.logout(context)
    withContext(Dispatchers.Main) {
        profileScreenReset(viewModel)
    }
}
