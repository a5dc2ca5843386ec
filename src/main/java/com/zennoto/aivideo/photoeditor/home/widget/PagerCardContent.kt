/*
 * Draws a single skeleton card with a fixed width and a height taken from the aspect ratio. It has
 * a faint white hairline border and clips to the same rounded shape.
 */
package com.zennoto.aivideo.photoeditor.home.widget

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zennoto.aivideo.photoeditor.util.AppUiUtils

@Composable
fun PagerCardContent(
    itemWidth: Dp,
) {
    val cornerRadius = 28.dp
    // Height is the width divided by the ratio: a 280dp card is about 357dp tall. The border and
    // clip share the 28dp radius, so the outline follows the clipped corners.
    Box(
        AppUiUtils.skeleton(
            Modifier
                .width(itemWidth)
                .aspectRatio(0.78333336f)
                .border(
                    0.5.dp,
                    Color.White.copy(alpha = 0.1f),
                    RoundedCornerShape(cornerRadius)
                )
                .clip(RoundedCornerShape(cornerRadius))
        )
    )
}
