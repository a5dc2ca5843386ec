/*
 * Holds a fixed width and height for one lazy list item and, when invoked, passes them to x_2.g
 * and then adds a 10 dp spacer below.
 */
package com.zennoto.aivideo.photoeditor.home.widget

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.credentials.x_2

internal class BannerItemContent(
    private val width: Dp,
    private val height: Dp
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        x_2.g(width, height)
        // The 10 dp spacer follows every item, so each item's vertical footprint is its own height
        // plus 10 dp.
        Spacer(modifier = Modifier.height(10.dp))
    }
}
