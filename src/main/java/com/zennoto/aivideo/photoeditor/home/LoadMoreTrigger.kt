/*
 * Calls onLoadMore at most once per run, and only when shouldLoadMore reads true, hasNextPage is
 * true and isLoadingNextPage is false.
 */
package com.zennoto.aivideo.photoeditor.home

import androidx.compose.runtime.State

class LoadMoreTrigger(
    private val hasNextPage: Boolean,
    private val isLoadingNextPage: Boolean,
    private val onLoadMore: () -> Unit,
    private val shouldLoadMore: State<Boolean>,
) {
    suspend fun run() {
        if (shouldLoadMore.value && hasNextPage && !isLoadingNextPage) {
            onLoadMore.invoke()
        }
    }
}
