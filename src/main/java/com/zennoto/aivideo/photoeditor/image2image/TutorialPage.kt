/*
 * Shows a tutorial as a modal overlay. TutorialBottomSheet owns two Animatables, the scrim alpha
 * and the sheet's vertical pixel offset, and animates both in on entry. SheetContent sizes the
 * sheet to 85% of the screen height and moves the offset by drag deltas. On release it either
 * dismisses or returns to rest. A scrim tap, the close button, a long drag and a back press each
 * go through animateAndDismiss, which slides the sheet off before calling onDismissRequest.
 * TutorialVideo plays a looping clip and releases its player when it leaves composition.
 */
package com.zennoto.aivideo.photoeditor.image2image

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha
import kotlinx.coroutines.launch

/** Draggable sheet holding the looping tutorial video, a drag handle and a close button. */
@Composable
fun SheetContent(
    sheetHeightPx: Float,
    sheetOffsetY: Animatable<Float, AnimationVector1D>,
    onDismiss: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    // SheetCallbacks adds each delta but snaps only when the result stays above 0, so the sheet
    // can be pulled down but not above rest: offset 10 with delta -15 gives -5, which is ignored.
    val draggableState = rememberDraggableState(remember(sheetOffsetY, scope) { SheetCallbacks(sheetOffsetY, scope) })

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(with(density) { sheetHeightPx.toDp() })
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(Color(0x99252428))
            .draggable(
                state = draggableState,
                orientation = Orientation.Vertical,
                onDragStopped = {
                    if (sheetOffsetY.value > sheetHeightPx / 4) {
                        // The threshold is a quarter of the sheet height. With sheetHeightPx 1600,
                        // releasing at 401 px dismisses, and releasing at 400 px returns the sheet
                        // to rest.
                        onDismiss()
                    } else {
                        // Without an explicit spec, animateTo uses the Animatable's default
                        // spring.
                        scope.launch { sheetOffsetY.animateTo(0f) }
                    }
                },
            ),
    ) {
        // The video is drawn first and fills the sheet, so the handle and close button stack on
        // top of it.
        TutorialVideo(Modifier.fillMaxSize())

        // Drag handle
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(vertical = 12.dp)
                .width(34.dp)
                .height(5.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(Color(0xFF333333).copy(alpha = 0.6f)),
        )

        Image(
            painter = painterResource(2131231003),
            contentDescription = "Close",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 14.dp, end = 16.dp)
                .size(44.dp)
                .clickableWithAlpha { onDismiss() },
        )
    }
}

/** Full-screen tutorial overlay: a dimmed scrim with a bottom sheet that slides in and out. */
@Composable
fun TutorialBottomSheet(onDismissRequest: () -> Unit) {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Converting to pixels once keeps the sheet height, the offsets and the animation targets in
    // one unit.
    val screenHeightPx = density.run { configuration.screenHeightDp.dp.toPx() }
    // For example, a 2000 px screen gives a 1700 px sheet.
    val sheetHeightPx = screenHeightPx * 0.85f

    // Starting at the full screen height keeps the sheet below the visible area until the entry
    // animation runs.
    val sheetOffsetY = remember { Animatable(screenHeightPx) }
    val scrimAlpha = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()

    // Animate in on first composition
    LaunchedEffect(Unit) {
        // The two entry animations run concurrently as sibling coroutines over the same 350 ms, so
        // the scrim fades in while the sheet rises.
        launch { scrimAlpha.animateTo(1f, tween(350, easing = LinearEasing)) }
        launch { sheetOffsetY.animateTo(0f, tween(350, easing = LinearEasing)) }
    }

    // Keyed on screenHeightPx, so a height change rebuilds the closure with the new exit target.
    val animateAndDismiss: () -> Unit = remember(scope, scrimAlpha, sheetOffsetY, screenHeightPx) {
        {
            scope.launch {
                // The scrim fade is launched and not awaited, while the slide is awaited, so
                // onDismissRequest fires once the 300 ms slide ends.
                launch { scrimAlpha.animateTo(0f, tween(300, easing = LinearEasing)) }
                sheetOffsetY.animateTo(screenHeightPx, tween(300, easing = LinearEasing))
                onDismissRequest()
            }
        }
    }

    // zIndex 100 draws the overlay above lower-indexed siblings in the same parent.
    Box(modifier = Modifier.fillMaxSize().zIndex(100f)) {
        // Scrim
        Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha(scrimAlpha.value)
                .background(Color.Black.copy(alpha = 0.6f))
                .clickableWithAlpha { animateAndDismiss() },
        )

        // Sheet
        Box(modifier = Modifier
            .align(Alignment.BottomCenter)
            .offset(remember(sheetOffsetY) { SheetOffsetLambda(sheetOffsetY) }),
        ) {
            // The sheet is bottom-aligned and then pushed down by the offset. At 0 it is fully
            // shown, and at screenHeightPx it is hidden.
            SheetContent(
                sheetHeightPx = sheetHeightPx,
                sheetOffsetY = sheetOffsetY,
                onDismiss = { animateAndDismiss() },
            )
        }
    }

    // Back presses also play the exit animation instead of removing the overlay at once.
    BackHandler(onBack = { animateAndDismiss() })
}

/** Looping, auto-playing tutorial video from the app's raw resources. */
@Composable
fun TutorialVideo(modifier: Modifier) {
    val context = LocalContext.current
    // Remembered without keys, so the player is built and prepared once per composition of
    // TutorialVideo, not on each recomposition.
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            // Raw resource id of the tutorial video
            setMediaItem(MediaItem.fromUri(Uri.parse("android.resource://${context.packageName}/2131820557")))
            // This loops the single item indefinitely. playWhenReady starts playback once
            // prepare() has readied the media.
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = true
            prepare()
        }
    }

    // Keyed on Unit, the effect releases the player when TutorialVideo leaves composition.
    DisposableEffect(Unit) {
        onDispose { player.release() }
    }

    // The black background shows before the first video frame is rendered.
    Box(modifier = modifier.background(Color.Black)) {
        // AndroidView calls the factory once to create the view, and remember(player) keeps the
        // same factory across recompositions.
        AndroidView(
            factory = remember(player) { PlayerViewFactory(player) },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
