/*
 * Each time the owner reaches STARTED, this refreshes history only if currentIsCurrentPage is true
 * at that moment.
 */
package com.zennoto.aivideo.photoeditor.history

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun refreshMyWorksWhenStarted(
    lifecycleOwner: LifecycleOwner,
    viewModel: HistoryViewModel,
    currentIsCurrentPage: State<Boolean>,
) {
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Reading the State each time, rather than a captured Boolean, picks up later page
        // changes.
        if (currentIsCurrentPage.value) {
            viewModel.refreshHistory()
        }
    }
}
