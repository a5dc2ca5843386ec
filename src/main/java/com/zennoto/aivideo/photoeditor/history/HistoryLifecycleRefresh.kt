/*
 * Each time the owner reaches STARTED, this refreshes history, and it suspends until the lifecycle
 * is destroyed.
 */
package com.zennoto.aivideo.photoeditor.history

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun refreshHistoryWhenStarted(
    lifecycleOwner: LifecycleOwner,
    viewModel: HistoryViewModel,
) {
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.refreshHistory()
    }
}
