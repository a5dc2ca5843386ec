/*
 * Fills a lazy list with two fixed header items followed by exactly four repeated items, each
 * rendered by one shared BannerItemContent built from this width and height.
 */
package com.zennoto.aivideo.photoeditor.home.widget

import androidx.compose.runtime.*
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp

internal class BannerListContent(
    private val width: Dp,
    private val height: Dp
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The two fixed items are emitted first, so list positions 0 and 1 are always these two,
        // and the repeated items occupy positions 2 to 5.
        scope.item { WidgetComposableSingletons.firstContent(this, currentComposer, 0) }
        scope.item { WidgetComposableSingletons.secondContent(this, currentComposer, 0) }
        // A single instance is created per list build and reused for all four items, since it only
        // carries the two sizes.
        val itemContent = BannerItemContent(width, height)
        scope.items(count = 4) { index ->
            itemContent(this, index)
        }
    }
}
