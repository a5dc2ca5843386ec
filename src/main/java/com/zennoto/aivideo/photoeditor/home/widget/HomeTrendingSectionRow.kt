/*
 * Renders one trending template card: a rounded tile that shows the template's thumbnail image,
 * fades its preview video in on top once it is ready, and overlays a bottom gradient with the name
 * and play count. While the card is visible, TrendingCard borrows an ExoPlayer for the item's
 * video URL from VideoPlayerManager and attaches its listener; when the card is hidden, the URL
 * changes or the card leaves composition, it detaches the listener and hands the player back. A
 * PlayerView is composed only while the card is visible and reads the current player from shared
 * remembered state. Previews skip all player work and show only the image and text.
 */
package com.zennoto.aivideo.photoeditor.home.widget

import android.util.TypedValue

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.zennoto.aivideo.photoeditor.migration.SecondaryTextColor

import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.templatelist.VideoPlayerManager

val zeroValue = 0

private val TrendingCardBackgroundColor = Color(0xFF1A1629)
private val TrendingCardBorderColor = Color(0x1AFFFFFF)
private val TrendingCardGradientStartColor = Color(0)
private val TrendingCardGradientEndColor = Color(0xD9000000)

/**
 * Draws the card at stageWidth wide, with height derived from the aspect ratio. Player ownership
 * is kept in remembered state that lives for as long as this call site stays in composition.
 */
@Composable
internal fun TrendingCard(
    modifier: Modifier,
    item: AiTemplateProto.Template,
    isCardVisible: Boolean,
    stageWidth: Dp,
) {
    val cornerRadius = RoundedCornerShape(16.dp)
    val isInspectionMode = LocalInspectionMode.current
    // Holds the player currently borrowed from VideoPlayerManager, or null when none is held; the
    // effects and the PlayerView update block all read it.
    val playerState = remember { mutableStateOf<ExoPlayer?>(null) }
    // URL the held player was borrowed for, so it is handed back under the same key.
    val heldVideoUrl = remember { mutableStateOf<String?>(null) }
    // Drives the video fade-in. It is cleared when the card is hidden, so the video fades in again
    // from the thumbnail the next time the card becomes visible.
    val isVideoReady = remember { mutableStateOf(false) }
    // Remembered so that the same listener instance is added and later removed; a new instance on
    // each recomposition could not be removed from the player.
    val showStateListener = remember { ShowStateListener(isVideoReady) }

    // Video playback is skipped in previews.
    if (!isInspectionMode) {
        // Restarts whenever visibility or the video URL changes. If the card stays visible but the
        // URL changes, the old player is handed back under its old URL before the new one is
        // taken, so each getOrCreatePlayer call is matched by one releasePlayer call.
        LaunchedEffect(isCardVisible, item.videoUrl) {
            if (isCardVisible) {
                // Any player left from an earlier run is returned first, so the card never holds
                // two players at once.
                playerState.value?.let { oldPlayer ->
                    oldPlayer.removeListener(showStateListener)
                    heldVideoUrl.value?.let { VideoPlayerManager.releasePlayer(videoUrl = it) }
                }
                val player = VideoPlayerManager.getOrCreatePlayer(item.videoUrl)
                player.addListener(showStateListener)
                playerState.value = player
                heldVideoUrl.value = item.videoUrl
            } else {
                // Hidden: return the player and clear all three states, so a later show starts
                // from a clean state.
                playerState.value?.let { player ->
                    player.removeListener(showStateListener)
                    heldVideoUrl.value?.let { VideoPlayerManager.releasePlayer(videoUrl = it) }
                }
                playerState.value = null
                heldVideoUrl.value = null
                isVideoReady.value = false
            }
        }

        // Keyed on Unit, so onDispose runs only once, when the card leaves composition. This
        // returns a player that was still held because the card was visible at that moment.
        DisposableEffect(Unit) {
            onDispose {
                playerState.value?.let { player ->
                    player.removeListener(showStateListener)
                    heldVideoUrl.value?.let { VideoPlayerManager.releasePlayer(videoUrl = it) }
                }
                playerState.value = null
                heldVideoUrl.value = null
            }
        }
    }

    // The clip makes the image, video and overlays follow the 16dp corners. As an example, a
    // stageWidth of 164dp gives a height of about 249dp (164 / 0.6585366).
    Box(
        modifier =
            modifier
                .width(stageWidth)
                .aspectRatio(0.6585366f)
                .clip(
                    cornerRadius,
                ).background(
                    color = TrendingCardBackgroundColor,
                    shape = cornerRadius,
                ).border(
                    width = 0.5.dp,
                    color = TrendingCardBorderColor,
                    shape = cornerRadius,
                ),
    ) {
        // The corner radius for the image transformation is given in pixels, so 18dp is converted
        // with the display density; at density 3.0 it becomes 54px.
        val request =
            ImageRequest
                .Builder(LocalContext.current)
                .data(item.imageUrl)
                .crossfade(true)
                .transformations(
                    RoundedCornersTransformation(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            18f,
                            LocalContext.current.resources.displayMetrics,
                        ),
                    ),
                ).build()

        // Stays under the video, so the thumbnail shows until the video fades in, and again
        // whenever the video is hidden.
        AsyncImage(
            model = request,
            contentDescription = item.name,
            modifier =
                Modifier
                    .fillMaxSize(),
            contentScale =
                ContentScale
                    .Crop,
        )

        // Animates from 0 to 1 over 300ms when isVideoReady turns true, and back down when it
        // turns false.
        val videoAlpha by animateFloatAsState(
            targetValue = if (isVideoReady.value) 1f else 0f,
            animationSpec = tween(durationMillis = 300),
            label = "VideoFadeIn",
        )

        // The PlayerView exists only while the card is visible, which matches the period in which
        // the effect holds a player.
        if (isCardVisible && !isInspectionMode) {
            // The factory builds the view once, with no controls and zoom scaling to fill the
            // card. Update runs again when playerState changes, so a newly borrowed player is
            // attached without rebuilding the view. onRelease clears the player when the view is
            // dropped, so the view no longer keeps a reference to a player that has already been
            // handed back.
            AndroidView(
                factory = { viewContext ->
                    PlayerView(viewContext).apply {
                        useController = false
                        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    }
                },
                modifier =
                    Modifier
                        .fillMaxSize()
                        .graphicsLayer { alpha = videoAlpha },
                onRelease = { playerView ->
                    playerView.player = null
                },
                update = { playerView ->
                    playerView.player = playerState.value
                },
            )
        }

        // Covers the lower half of the card with a gradient that darkens toward the bottom, so the
        // white text on top stays readable over any image or video.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth(1.0f)
                    .fillMaxHeight(0.5f)
                    .align(
                        Alignment.BottomCenter,
                    ).background(
                        brush =
                            Brush
                                .verticalGradient(
                                    colors =
                                        listOf(
                                            TrendingCardGradientStartColor,
                                            TrendingCardGradientEndColor,
                                        ),
                                ),
                    ),
        )

        // Sits on top of the gradient at the bottom edge; content is drawn in Box declaration
        // order, so this text is drawn over the video.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth(1.0f)
                    .align(
                        Alignment.BottomCenter,
                    ).padding(
                        start = 12.dp,
                        end = 12.dp,
                        bottom = 8.dp,
                    ),
        ) {
            // Long names are cut to two lines with an ellipsis. Turning off font padding and
            // trimming no line height keeps the spacing to the play-count row at the 2dp spacer.
            Text(
                text = item.name,
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = AppFontFamilies.fontFamily,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style =
                    TextStyle(
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                        lineHeightStyle =
                            LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Center,
                                trim = LineHeightStyle.Trim.None,
                            ),
                    ),
            )

            Spacer(
                modifier =
                    Modifier
                        .height(2.dp),
            )

            PlayCountText(
                text = item.playsUserCntDesc,
            )
        }
    }
}

/**
 * Shows the play-count text after a fixed drawable icon, both centred vertically in one row.
 */
@Composable
private fun PlayCountText(
    text: String,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth(1.0f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(0x7F0801CD),
            contentDescription = "",
        )
        // The 4dp start padding separates the text from the icon, and turning off font padding
        // keeps the text aligned with the icon's centre.
        Text(
            text = text,
            fontSize = 11.sp,
            fontFamily = AppFontFamilies.fontFamily,
            fontWeight = FontWeight.Medium,
            color = SecondaryTextColor,
            modifier =
                Modifier
                    .padding(start = 4.dp),
            style =
                TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
        )
    }
}
