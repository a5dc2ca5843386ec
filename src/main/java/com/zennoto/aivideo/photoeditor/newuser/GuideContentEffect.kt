package com.zennoto.aivideo.photoeditor.newuser

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** Effect launched with the guide content; its body does nothing. */
@Composable
internal fun GuideContentEffect() {
    // Keyed on Unit, so a body would run once on entry, not on recomposition.
    LaunchedEffect(Unit) {
    }
}
