/*
 * Draws one style option chip for a row of StyleItem choices. Each chip is a 40dp rounded,
 * full-width box with its title centred. When selected, it has a pink border, a translucent pink
 * fill and fully opaque text; otherwise it has a faint white fill and text at 65% opacity. The
 * index argument is ignored, and items whose isPro is 2 get an InfoBanner overlay in the top-end
 * corner.
 */
package com.zennoto.aivideo.photoeditor.image2image

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies

internal val ImageStyleItemContent: @Composable (StyleItem, Int, Boolean) -> Unit = { item, _, selected ->
    val shape = RoundedCornerShape(12.dp)
    // Selected items get an accent border and tinted background
    val modifier = if (selected) {
        // Padding comes before clip and background, so the 10dp top gap stays outside the tinted,
        // rounded area.
        Modifier.padding(top = 10.dp).fillMaxWidth(1.0f).clip(shape)
            .border(1.dp, Color(0xFFFF3D8A), shape)
            .background(Color(0x26FF3D8A))
            .height(40.dp)
    } else {
        Modifier.padding(top = 10.dp).fillMaxWidth(1.0f).clip(shape)
            .background(Color.White.copy(alpha = 0.05f))
            .height(40.dp)
    }
    val alpha = if (selected) 1.0f else 0.65f
    Box(modifier = Modifier) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = item.title,
                modifier = Modifier.padding(top = if (item.aspectRatioData != null) 4.dp else 0.dp),
                color = Color.White.copy(alpha = alpha),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamilies.fontFamily
            )
        }
        if (item.isPro == 2) {
            InfoBanner(Modifier.padding(end = 11.dp).align(Alignment.TopEnd))
        }
    }
}
