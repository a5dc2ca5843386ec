/*
 * Plays one pulse on priceScale and suspends until it ends: a 100 ms linear rise to 1.2, then a
 * bouncy, low-stiffness spring back to 1.
 */
package com.zennoto.aivideo.photoeditor.ui.weiget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

suspend fun generateBottomSectionPriceBounce(priceScale: Animatable<Float, AnimationVector1D>) {
    priceScale.animateTo(
        1.2f,
        animationSpec = tween(100, easing = LinearEasing)
    )
    // The medium-bouncy spring overshoots below 1 before it settles.
    priceScale.animateTo(
        1f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessLow
        )
    )
}
