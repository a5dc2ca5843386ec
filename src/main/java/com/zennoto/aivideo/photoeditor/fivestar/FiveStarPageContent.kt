/*
 * Shows a dimmed full-screen backdrop that calls onDismiss when tapped, with the current rating
 * page centred on it. The page comes from ratingState: each change of its value cross-fades from
 * the old page to the new one, with fade-out and fade-in running together over 350 ms. The shared
 * state and callbacks pass unchanged to RatingPageContent2, which is invoked once for each page
 * being shown.
 */
package com.zennoto.aivideo.photoeditor.fivestar

import android.app.Activity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
internal fun FiveStarPageContent(
    onDismiss: () -> Unit,
    topOffset: Dp,
    ratingState: MutableState<RatingPage>,
    activity: Activity?,
    selectedStars: MutableIntState,
) {
    // The 0x99 alpha makes the black about 60% opaque. The click has no indication, so tapping the
    // backdrop shows no ripple, and taps a page card consumes never reach it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0x99000000))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDismiss,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // A negative y offset lifts the pages by topOffset, which is 0 dp while no keyboard is
        // open. RatingPageContent2 is invoked with this AnimatedContent scope, the target page,
        // this lambda's composer and 0 as changed flags.
        AnimatedContent(
            targetState = ratingState.value,
            modifier = Modifier.offset(y = -topOffset),
            transitionSpec = {
                fadeIn(animationSpec = tween(350)) togetherWith fadeOut(animationSpec = tween(350))
            },
            label = "FiveStarPage",
            content = { page ->
                RatingPageContent2(
                    onDismiss,
                    activity,
                    selectedStars,
                    ratingState
                ).invoke(this, page, currentComposer, 0)
            },
        )
    }
}
