/*
 * Waits one second, then 2.8 more, and from then on moves the pager one page forward every 2.8
 * seconds with an 800 ms slide. It skips a step while the user is scrolling or the list is empty.
 */
package com.zennoto.aivideo.photoeditor.home.widget

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import kotlinx.coroutines.delay

suspend fun autoAdvance(
    isVisible: Boolean,
    items: List<AiTemplateProto.BannerItem>,
    pagerState: PagerState
) {
    if (!isVisible) return
    delay(1000)

    if (!isVisible) return
    delay(2800)
    while (true) {
        if (items.isNotEmpty() && !pagerState.isScrollInProgress) {
            // There is no wraparound here: from page 2 it animates to page 3, whatever the item
            // count.
            val nextPage = pagerState.currentPage + 1
            pagerState.animateScrollToPage(nextPage, animationSpec = tween(800))
        }
        if (!isVisible) break
        delay(2800)
    }
}
