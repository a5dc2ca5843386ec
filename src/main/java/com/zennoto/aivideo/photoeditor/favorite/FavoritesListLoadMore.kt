package com.zennoto.aivideo.photoeditor.favorite

import androidx.compose.runtime.T0_2

/**
 * Check if should load more and trigger loading
 */
fun loadMoreFavoritesIfNeeded(
    shouldLoadMore: T0_2<Boolean>,
    viewModel: FavoritesViewModel
) {
    // Runs on every call while the flag is true; nothing here prevents repeated requests.
    if (shouldLoadMore.value) {
        viewModel.loadMoreFavorites()
    }
}
