/*
 * Starts a refresh of the recent list while its page is the current one.
 */
package com.zennoto.aivideo.photoeditor.history

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun recentlyPageRefresh(
    isCurrentPage: Boolean,
    viewModel: HistoryViewModel,
) {
    // Skips while a refresh is already running.
    if (isCurrentPage && !viewModel.recentRefreshing.value) {
        viewModel.viewModelScope.launch { viewModel.refreshRecently() }
    }
}
