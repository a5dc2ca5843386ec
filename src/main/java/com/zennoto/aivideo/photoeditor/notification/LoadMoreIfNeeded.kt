/*
 * Calls onLoadMore only while shouldLoadMore reads true; otherwise it does nothing.
 */
package com.zennoto.aivideo.photoeditor.notification

import androidx.compose.runtime.State

fun loadMoreIfNeeded(onLoadMore: () -> Unit, shouldLoadMore: State<Boolean>) {
    if (shouldLoadMore.value) {
        onLoadMore()
    }
}
