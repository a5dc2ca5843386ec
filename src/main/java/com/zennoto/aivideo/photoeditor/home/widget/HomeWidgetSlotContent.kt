/*
 * Supplies composable lambdas for home list slots. The header and footer items call outside
 * functions. The placeholder banner pairs a three-page skeleton pager with a three-dot indicator
 * row.
 */
package com.zennoto.aivideo.photoeditor.home.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.zennoto.aivideo.photoeditor.util.AppUiUtils

/**
 * The header and footer bodies run only these single calls, with no arguments and no state of
 * their own.
 */
val HEADER_ITEM: @Composable LazyItemScope.() -> Unit = {
    androidx.credentials.e()
}

val FOOTER_ITEM: @Composable LazyItemScope.() -> Unit = {
    androidx.credentials.f()
}

/** Placeholder banner: a pager of skeleton cards above a row of three indicator dots. */
val INDICATOR_ROW: @Composable BoxWithConstraintsScope.() -> Unit = {
    val sidePadding = 40.dp
    // Each card leaves the side padding visible on both edges.
    val cardWidth = maxWidth - sidePadding * 2
    val pagerState = rememberPagerState(initialPage = 1) { 3 }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The horizontal content padding leaves room for neighbouring cards to show at each edge.
        // Starting on page 1 of 3 centres the middle card. For example, a 360dp maxWidth gives
        // 280dp cards with 40dp slivers on each side.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp),
            contentPadding = PaddingValues(horizontal = sidePadding),
            pageSpacing = 14.dp,
        ) {
            // Every page draws the same skeleton card, and the page index is ignored.
            PagerCardContent(cardWidth)
        }
        val dotSize = 6.dp
        // The gap between dots equals the dot size, so a 6dp dot is followed by a 6dp gap.
        Row(
            modifier = Modifier.padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(dotSize),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The middle dot is stretched to 23dp while the others stay 6dp squares. This marks
            // page 1, the pager's starting page, as selected.
            for (i in 0 until 3) {
                Box(
                    AppUiUtils.skeleton(
                        Modifier
                            .width(if (i == 1) 23.dp else dotSize)
                            .height(dotSize)
                            .clip(RoundedCornerShape(3.dp))
                    )
                )
            }
        }
    }
}
