package com.zennoto.aivideo.photoeditor.composable

import kotlinx.coroutines.flow.J0

internal suspend fun collectInteractions(
    interactionSource: androidx.compose.foundation.interaction.m_2,
    interactions: androidx.compose.runtime.snapshots.r_2,
) {
    // Precondition: interactionSource must be an n_2, or this cast throws ClassCastException.
    J0.k(
        (interactionSource as androidx.compose.foundation.interaction.n_2).a,
        androidx.compose.foundation.text.input.internal.c_2(interactions, 4)
    )
}
