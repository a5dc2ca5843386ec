/*
 * Launches the next-page load of recent history on the view model's scope when the grid asks for
 * more.
 */
package com.zennoto.aivideo.photoeditor.history

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun recentlyListLoadMore(
    shouldLoadMore: State<Boolean>,
    viewModel: HistoryViewModel,
) {
    if (!shouldLoadMore.value) return
    // Skips while a load is already running or once no next page remains.
    if (!viewModel.recentLoadingMore.value && viewModel.recentHasNextPage.value) {
        viewModel.viewModelScope.launch { viewModel.loadMoreRecently() }
    }
}
