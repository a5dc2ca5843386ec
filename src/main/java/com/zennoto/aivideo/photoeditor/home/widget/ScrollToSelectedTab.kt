/*
 * Animates the list so the item at the selected index is scrolled to the start.
 */
package com.zennoto.aivideo.photoeditor.home.widget

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToSelectedTab(
    listState: LazyListState,
    selectedIndex: Int
) {
    listState.animateScrollToItem(selectedIndex)
}
