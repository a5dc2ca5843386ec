package com.zennoto.aivideo.photoeditor.util

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale

/** A slow pulse (scale from [scale] to 5% larger and back) that draws the eye to a button. */
fun Modifier.breathingAnimation(scale: Float): Modifier = composed {
    val pulse = rememberInfiniteTransition(label = "breathing").animateFloat(
        initialValue = scale,
        targetValue = scale * 1.05f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "breathingScale",
    )
    scale(pulse.value)
}
