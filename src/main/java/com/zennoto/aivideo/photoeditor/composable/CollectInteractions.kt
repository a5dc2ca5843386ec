/*
 * Suspending helper that passes the source, cast to n_2, by its field a, together with a c_2 built
 * from the list and 4, to MutableSharedFlow.k.
 */
package com.zennoto.aivideo.photoeditor.composable

import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun collectInteractions(
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
    interactions: androidx.compose.runtime.snapshots.SnapshotStateList<Any?>,
) {
    MutableSharedFlow.k(
        (interactionSource as androidx.compose.foundation.interaction.n_2).a,
        androidx.compose.foundation.text.input.internal.c_2(interactions, 4)
    )
}
