/*
 * Suspends on the view model's account deletion, then clears the confirm-delete flag and calls
 * onDismiss, so both happen only after deletion returns.
 */
package com.zennoto.aivideo.photoeditor.mine

import android.content.Context
import androidx.compose.runtime.MutableState
import com.zennoto.aivideo.photoeditor.profile.ProfileViewModel

internal suspend fun deleteAndDismiss(
    viewModel: ProfileViewModel,
    context: Context,
    onDismiss: () -> Unit,
    showConfirmDelete: MutableState<Boolean>
) {
    viewModel.deleteAccount(context)
    showConfirmDelete.value = false
    onDismiss.invoke()
}
