package com.zennoto.aivideo.photoeditor.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

/** A soft accent glow drawn behind a pill-shaped element (the redeem button once it succeeded); [alpha] scales it. */
fun Modifier.glowEffect(alpha: Float): Modifier = drawBehind {
    drawIntoCanvas { canvas ->
        val paint = Paint().asFrameworkPaint().apply {
            color = android.graphics.Color.TRANSPARENT
            setShadowLayer(12.dp.toPx(), 0f, 0f, Color(0xFFFF3D8A).copy(alpha = 0.6f * alpha).toArgb())
        }
        val radius = size.height / 2
        canvas.nativeCanvas.drawRoundRect(0f, 0f, size.width, size.height, radius, radius, paint)
    }
}
