package com.zennoto.aivideo.photoeditor.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Grid placeholder cell; the first three cells use a solid gradient, the rest fade out
val PlaceholderItem: @Composable LazyGridItemScope.(Int) -> Unit = { rowIndex ->
    Box(
        modifier = Modifier
            .aspectRatio(0.6449704f)
            .clip(RoundedCornerShape(16))
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color(0xFF151017),
                        if (rowIndex <= 2) Color(0xFF151017) else Color(0x11151017)
                    )
                )
            )
    )
}
