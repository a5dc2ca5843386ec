/*
 * Animates the pager to page index, suspending until the scroll finishes.
 */
package com.zennoto.aivideo.photoeditor.notification

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToPage(pagerState: PagerState, index: Int) {
    pagerState.animateScrollToPage(index)
}
