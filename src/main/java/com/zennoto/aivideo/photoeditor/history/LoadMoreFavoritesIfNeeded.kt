package com.zennoto.aivideo.photoeditor.history

import androidx.compose.runtime.T0_2

fun loadMoreFavoritesIfNeeded(
    shouldLoadMore: T0_2<Boolean>,
    viewModel: HistoryViewModel
) {
    // Nothing is loaded while the flag is false.
    if (shouldLoadMore.value) {
        viewModel.loadMoreFavorites()
    }
}
