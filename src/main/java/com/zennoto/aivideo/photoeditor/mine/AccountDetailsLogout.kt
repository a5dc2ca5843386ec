/*
 * Suspends on the view model's logout, then clears the logout-confirm flag and calls onDismiss, so
 * both happen only after logout returns.
 */
package com.zennoto.aivideo.photoeditor.mine

import android.content.Context
import androidx.compose.runtime.MutableState
import com.zennoto.aivideo.photoeditor.profile.ProfileViewModel

internal suspend fun logoutAndDismiss(
    viewModel: ProfileViewModel,
    context: Context,
    onDismiss: () -> Unit,
    showLogoutConfirm: MutableState<Boolean>
) {
    viewModel.logout(context)
    showLogoutConfirm.value = false
    onDismiss.invoke()
}
