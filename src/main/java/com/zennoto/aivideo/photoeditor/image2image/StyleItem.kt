package com.zennoto.aivideo.photoeditor.image2image

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class StyleItem internal constructor(
    val key: String?,
    val title: String,
    val scale: Float,
    val type: Int,
    val icon: AspectRatioData?,
    selected: Boolean,
) {
    /**
     * selected is Compose state, so toggling it recomposes any reader. The other fields are fixed
     * at construction.
     */
    val selected: MutableState<Boolean> = mutableStateOf(selected)
}
