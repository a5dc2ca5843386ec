/*
 * Shows a tutorial video in a bottom sheet that slides up over a dimming scrim, and provides a
 * helper that starts the image-to-video activity. The outer composable owns two animated values:
 * the sheet's vertical offset and the scrim alpha. It passes the offset to the sheet content,
 * which drags it directly and decides on release whether to dismiss or spring back. Every
 * dismissal path goes through one routine that fades the scrim, slides the sheet off screen and
 * only then calls the caller's callback. The video player is created once and released when it
 * leaves composition.
 */
package com.zennoto.aivideo.photoeditor.image2video

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.zennoto.aivideo.photoeditor.R
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
fun TutorialBottomSheet(onDismissRequest: () -> Unit) {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Converts the screen height from dp to pixels. For example, 800dp at density 2.5 gives
    // 2000px, so the sheet is 1700px tall.
    val screenHeight = density.run { configuration.screenHeightDp.dp.toPx() }
    val sheetHeight = screenHeight * 0.85f

    // Sheet vertical offset starts off-screen; the scrim alpha is animated separately.
    val sheetOffsetY = remember { Animatable(screenHeight) }
    // The scrim alpha animates from 0 to 1 and back, and it multiplies the scrim's fixed 0.6 black
    // alpha.
    val scrimAlpha = remember { Animatable(0f) }

    val scope = rememberCoroutineScope()

    // Slide up and fade in the scrim on appear
    LaunchedEffect(Unit) {
        // The scrim fade runs in a child coroutine, so it happens at the same time as the slide
        // instead of before it.
        launch { scrimAlpha.animateTo(1f) }
        // The offset starts at the full screen height, which is more than the sheet's height, so
        // the sheet begins fully hidden and springs up to rest at 0.
        sheetOffsetY.animateTo(0f, spring(dampingRatio = 0.9f, stiffness = 500f))
    }

    // The callback runs only after the slide-out finishes, so the caller removes the sheet once it
    // is already off screen. A tap on the scrim, the close button, back, and a drag past the
    // threshold all use this routine.
    fun animateAndDismiss() {
        scope.launch {
            launch { scrimAlpha.animateTo(0f) }
            sheetOffsetY.animateTo(screenHeight, spring(stiffness = 600f))
            onDismissRequest()
        }
    }

    // A zIndex of 100 draws this overlay above its siblings in the parent layout.
    Box(modifier = Modifier.fillMaxSize().zIndex(100f)) {
        // Scrim — fades with its own alpha animation
        Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha(scrimAlpha.value)
                .background(Color.Black.copy(alpha = 0.6f))
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() }
                ) { animateAndDismiss() }
        )

        // Sheet
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset { IntOffset(0, sheetOffsetY.value.roundToInt()) }
        ) {
            // The same Animatable used for the entrance animation is passed in, so dragging and
            // animating always move one shared offset.
            SheetContent(
                sheetHeight = sheetHeight,
                sheetOffsetY = sheetOffsetY,
                onDismiss = { animateAndDismiss() }
            )
        }
    }

    // Back button dismisses with animation
    BackHandler { animateAndDismiss() }
}

@Composable
fun SheetContent(
    sheetHeight: Float,
    sheetOffsetY: Animatable<Float, AnimationVector1D>,
    onDismiss: () -> Unit
) {
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current

    // A positive delta means a downward drag. Each delta snaps the offset, clamped to
    // 0..sheetHeight. For example, an offset of 100 with a delta of -150 clamps to 0, so the sheet
    // cannot rise above its resting position.
    val dragState = rememberDraggableState { delta ->
        scope.launch {
            val newY = (sheetOffsetY.value + delta).coerceIn(0f, sheetHeight)
            sheetOffsetY.snapTo(newY)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(with(density) { sheetHeight.toDp() })
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(Color(0x99252428))
            .draggable(
                state = dragState,
                orientation = Orientation.Vertical,
                onDragStopped = { velocity ->
                    scope.launch {
                        // The ratio is how far down the sheet has been dragged. For example, 600px
                        // on a 1700px sheet gives about 0.35, which is above 0.3, so the sheet
                        // dismisses. A downward fling faster than 1500px/s also dismisses at any
                        // position.
                        val currentRatio = sheetOffsetY.value / sheetHeight
                        if (currentRatio > 0.3f || velocity > 1500f) {
                            // After this slide to the sheet's height, onDismiss runs the full
                            // dismissal routine, which continues the slide to the screen height
                            // and fades the scrim.
                            sheetOffsetY.animateTo(sheetHeight, spring(stiffness = 600f))
                            onDismiss()
                        } else {
                            // A short drag or a slow release springs the sheet back to fully open.
                            sheetOffsetY.animateTo(0f, spring(stiffness = 500f))
                        }
                    }
                }
            )
    ) {
        // The player is the first child, so the drag handle and close button that follow are drawn
        // on top of the video.
        VideoPlayer(modifier = Modifier.fillMaxSize())

        // Drag handle
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(vertical = 12.dp)
                .width(34.dp)
                .height(5.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(Color(0xFF333333).copy(alpha = 0.6f))
        )

        // Close button
        Image(
            painter = painterResource(R.drawable.va_icon_common_close),
            contentDescription = "Close",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 14.dp, end = 16.dp)
                .size(44.dp)
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() }
                ) {
                    onDismiss()
                }
        )
    }
}

@Composable
fun VideoPlayer(modifier: Modifier) {
    val context = LocalContext.current
    // The player is built once per entry into composition and is not rebuilt on recomposition. It
    // loads a raw resource through an android.resource URI made from the package name and resource
    // id.
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            val rawResId = R.raw.va_image2video_tutirial
            setMediaItem(MediaItem.fromUri(Uri.parse("android.resource://${context.packageName}/$rawResId")))
            // Together with playWhenReady, this makes the tutorial start on its own once prepared
            // and loop without end.
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = true
            prepare()
        }
    }

    // Releasing the player on dispose frees its decoder when the sheet leaves composition; the
    // released instance is not used again.
    DisposableEffect(Unit) {
        onDispose {
            player.release()
        }
    }

    Box(
        modifier = modifier
            .background(Color.Black)
    ) {
        // The factory runs once to attach the remembered player. The controls are hidden, and fit
        // mode letterboxes the video against the black background.
        AndroidView(
            factory = { ctx ->
                PlayerView(ctx).apply {
                    this.player = player
                    useController = false
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * The entry key may be null, and it is passed under "extra_entry_key" for the activity to read.
 */
fun launchImageToVideo(context: android.content.Context, entryKey: String?) {
    val intent = android.content.Intent(context, VAImageToVideoActivity::class.java).apply {
        putExtra("extra_entry_key", entryKey)
    }
    context.startActivity(intent)
}
