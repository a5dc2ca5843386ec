package com.zennoto.aivideo.photoeditor.favorite

import androidx.compose.runtime.State

/**
 * Check if should load more and trigger loading
 */
fun loadMoreFavoritesIfNeeded(
    shouldLoadMore: State<Boolean>,
    viewModel: FavoritesViewModel
) {
    // Runs on every call while the flag is true; nothing here prevents repeated requests.
    if (shouldLoadMore.value) {
        viewModel.loadMoreFavorites()
    }
}
