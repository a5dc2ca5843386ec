/*
 * Supplies the lambda form of Modifier.offset for the tutorial sheet, so the Animatable's value is
 * read during placement as it changes.
 */
package com.zennoto.aivideo.photoeditor.image2image

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** `(Density) -> IntOffset(0, animatable.value)`: slides the tutorial sheet vertically. */
internal class SheetOffsetLambda(private val animatable: Animatable<Float, AnimationVector1D>) : (Density) -> IntOffset {
    /**
     * The pixel value is rounded to the nearest int, for example 12.6 becomes 13; density goes
     * unused because the offset is already in pixels.
     */
    override fun invoke(density: Density): IntOffset = IntOffset(0, animatable.value.roundToInt())
}
