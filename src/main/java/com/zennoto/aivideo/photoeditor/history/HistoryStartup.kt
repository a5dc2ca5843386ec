/*
 * While HistoryViewModel.sharedFlag is false, the first call launches loadHistoryTip in the view
 * model's scope. On Android 13 or later it also requests notification permission if that
 * permission is not yet granted.
 */
package com.zennoto.aivideo.photoeditor.history

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun historyScreenStartup(
    viewModel: HistoryViewModel,
    context: Context,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
) {
    // The history tip is loaded only once, shared across view model instances
    if (!HistoryViewModel.sharedFlag) {
        // The flag is set before launching, so repeat calls skip the load.
        HistoryViewModel.sharedFlag = true
        viewModel.viewModelScope.launch {
            loadHistoryTip(viewModel)
        }
    }
    // POST_NOTIFICATIONS is a runtime permission only from API 33.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
