/*
 * Holds two fixed composable lambdas for a Material 3 badge. BADGED_BOX fills a BadgedBox badge
 * slot with a small pink dot, and it passes BADGE, an empty Box, as the dot's content so no number
 * or text shows inside.
 */
package com.zennoto.aivideo.photoeditor.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object BadgeSlotContent {

    /** Badge 的内容：空的 Box */
    val BADGE: @Composable RowScope.() -> Unit = {
        Box(Modifier)
    }

    /** BadgedBox 的 badge 槽位：绘制"生成中"红点 */
    val BADGED_BOX: @Composable BoxScope.() -> Unit = {
        Badge(
            modifier = Modifier
                .size(6.dp)
                .offset(x = (-9).dp, y = 21.dp)
                .clip(CircleShape)
                .background(Color(0xFFFF3D8A)),
            containerColor = Color(0xFFFF3D8A),
            content = BADGE
        )
    }
}
