/*
 * One selectable option in a config row, with its selection held as Compose state.
 */
package com.zennoto.aivideo.photoeditor.image2image

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class StyleItem internal constructor(
    val key: String?,
    val title: String,
    val rate: Float,
    val isPro: Int,
    val aspectRatioData: AspectRatioData?,
    isDefault: Boolean,
) {
    /**
     * Starts from isDefault only; later changes go through this state and recompose its readers.
     */
    val selected: MutableState<Boolean> = mutableStateOf(isDefault)
}
