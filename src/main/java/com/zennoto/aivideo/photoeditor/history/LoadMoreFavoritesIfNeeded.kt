/*
 * Asks the HistoryViewModel for more favorites only while the given State reads true.
 */
package com.zennoto.aivideo.photoeditor.history

import androidx.compose.runtime.State

fun loadMoreFavoritesIfNeeded(
    shouldLoadMore: State<Boolean>,
    viewModel: HistoryViewModel
) {
    if (shouldLoadMore.value) {
        viewModel.loadMoreFavorites()
    }
}
