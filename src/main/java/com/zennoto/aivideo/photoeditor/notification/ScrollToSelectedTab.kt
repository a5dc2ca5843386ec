/*
 * Animates the tab list until item selectedIndex is the first visible item, suspending meanwhile.
 */
package com.zennoto.aivideo.photoeditor.notification

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToSelectedTab(listState: LazyListState, selectedIndex: Int) {
    listState.animateScrollToItem(selectedIndex)
}
