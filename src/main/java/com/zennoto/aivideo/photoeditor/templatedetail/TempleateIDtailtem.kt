/*
 * Renders one full-screen page of a template detail pager: a thumbnail with a shimmer until it
 * loads, a muted-or-audible video layered on top while the page is visible, and an overlay of
 * back, report, sound, like and share controls. TemplateItem only draws. It reports taps upward
 * through the index-taking callbacks and reads the favourite and reported ID sets from
 * TemplateDetailViewmodel to choose icons, labels and the video's volume. VideoItem borrows a
 * PlayerView from PlayerViewPool and a player from VideoPlayerManager, both keyed on page index
 * and URL. It ties playback to visibility and the host lifecycle, and fades the video in once its
 * first frame renders.
 */
package com.zennoto.aivideo.photoeditor.templatedetail

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies.fontFamily as appFontFamily
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha as clickableItem
import com.zennoto.aivideo.photoeditor.templatelist.PlayerViewPool
import com.zennoto.aivideo.photoeditor.templatelist.VideoPlayerManager
import com.zennoto.aivideo.photoeditor.util.shimmerEffect as loadingEffect
import java.util.Locale

/**
 * Draws one page of the pager. Layers are stacked in this order: black background, thumbnail,
 * shimmer, video, then the control overlay. Each later layer paints over the earlier ones.
 */
@UnstableApi
@Composable
fun TemplateItem(
    index: Int,
    template: AiTemplateProto.Template,
    isVisible: Boolean,
    onReportAction: () -> Unit,
    onShareAction: (Int) -> Unit,
    onLikeAction: (Int) -> Unit,
    onSoundAction: (Int) -> Unit,
    appliedSoundTitle: String
) {
    // Obtained through viewModel(), so every page hosted by the same ViewModelStoreOwner reads the
    // same favourite and reported sets.
    val vm: TemplateDetailViewmodel = viewModel()
    val context = LocalContext.current
    // Starts true so the shimmer covers the page until the thumbnail arrives. It only flips to
    // false on a successful load. On error the shimmer keeps running over the error placeholder.
    var showImage by remember { mutableStateOf(true) }


    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {

        // ContentScale.Fit letterboxes the thumbnail on the black background. This matches a
        // full-screen video that fades in over it.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(template.imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(R.drawable.image_placeholder),
            error = painterResource(R.drawable.image_placeholder),
            onSuccess = {
                showImage = false
            },
            contentScale = ContentScale.Fit
        )

        // Loading placeholder shown until the thumbnail has loaded
        if (showImage) {
            // Drawn after the image, so it paints over the placeholder until onSuccess clears
            // showImage.
            Spacer(modifier = Modifier.fillMaxSize().loadingEffect())
        }


        // ================================== Video Player ==================================
        if (isVisible) {
            // Only pages reported as visible get a video at all. Off-screen pages show just the
            // thumbnail, and a page's player is only requested while it is visible. Membership in
            // favoriteTemplateIds is used here to decide whether the video is unmuted.
            val isFavorite = vm.favoriteTemplateIds.value.contains(template.templateId)
            VideoItem(
                url = template.videoUrl,
                index = index,
                isVisible = isVisible,
                isFavorite = isFavorite
            )
        }


        // The gradient is fully transparent above 1000 pixels from the top of this column. Below
        // that it darkens towards 80% black, which keeps the white text readable. The start is in
        // pixels, so it falls at a different share of the screen on each density.
        Column(
            modifier = Modifier.fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, Color.Black.copy(alpha = 0.8f)),
                        startY = 1000f
                    )
                )
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 24.dp)
        ) {

            // Back Button
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Closes the hosting Activity directly. If the context is not an Activity, the
                // safe cast yields null and the tap does nothing.
                Image(
                    painter = painterResource(R.drawable.support_arrow),
                    contentDescription = "back icon",
                    modifier = Modifier.size(24.dp).clickableItem { (context as? Activity)?.finish() }
                )


                Image(
                    painter = painterResource(R.drawable.report_icon),
                    contentDescription = "report icon",
                    modifier = Modifier.clickableItem {
                        onReportAction.invoke()
                    }
                )
            }

            // Takes all leftover height, pushing the title row and share button to the bottom of
            // the screen.
            Spacer(Modifier.weight(1f))

            Row(
                verticalAlignment = Alignment.Bottom
            ) {

                Column(
                    modifier = Modifier.weight(1f).padding(end = 6.dp)
                ) {

                    // The sound chip appears only when a title has been applied. An empty string
                    // hides it entirely.
                    if (appliedSoundTitle.isNotEmpty()) {
                        Box(
                            modifier = Modifier.height(23.dp)
                                .background(
                                    Brush.horizontalGradient(
                                        listOf(
                                            Color(0xFFFFE7C2),
                                            Color(0xFFFFE3B8),
                                            Color(0xFFFFDFAE),
                                            Color(0xFFFFDBA4),
                                            Color(0xFFFFD494),
                                            Color(0xFFFFD089)
                                        )
                                    ),
                                    RoundedCornerShape(12.dp)
                                )
                                .padding(horizontal = 12.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = appliedSoundTitle,
                                fontSize = 10.sp,
                                color = Color(0xFF3A2410),
                                fontFamily = appFontFamily,
                                fontWeight = FontWeight.Bold,
                                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                            )
                        }
                    }

                    Text(
                        text = template.name,
                        fontSize = 26.sp,
                        color = Color.White,
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(top = 6.dp)
                    )
                }

                Spacer(modifier = Modifier.height(6.dp))

                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // Hook Sound Button
                    if (template.hasSound) {
                        // The same favoriteTemplateIds set that unmutes the video drives this icon
                        // and label. So "selected" and audible playback always agree for a page.
                        val isFavorite = vm.favoriteTemplateIds.value.contains(template.templateId)
                        Image(
                            painter = painterResource(
                                if (isFavorite) R.drawable.hook_sound_selected_light
                                else R.drawable.hook_sound_unselected),
                            contentDescription = null,
                            modifier = Modifier.clickableItem {
                                onSoundAction.invoke(index)
                            }
                        )

                        Text(
                            text = if (isFavorite) stringResource(R.string.selected)
                                else stringResource(R.string.hooked),

                            fontSize = 13.sp,
                            color = Color.White,
                            fontFamily = appFontFamily,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )
                    }

                    // This is the template's own flag, not the ViewModel's favourite set, which
                    // here means the hooked sound.
                    val isFavorite = template.isFavorite
                    // A template whose ID is in reportedIds never shows as liked, even when its
                    // own flag is true.
                    val shouldFill = isFavorite && !vm.reportedIds.value.contains(template.templateId)


                    Image(
                        painter = painterResource(if (shouldFill) R.drawable.favorite_filled_icon else R.drawable.favorite_empty_icon),
                        contentDescription = "favorite icon",
                        modifier = Modifier.padding(top = 12.dp).clickableItem {
                                onLikeAction.invoke(index)
                            },
                    )

                    // When liked, the count is replaced by a fixed label. Otherwise it shows the
                    // raw count in abbreviated form.
                    val countText = if (shouldFill) {
                        stringResource(R.string.liked)
                    } else {
                        val likeUserCnt = template.likeUserCnt
                        // Thresholds are checked from the largest down, with one decimal and
                        // Locale.US so the separator is always a dot. For example, 2,350,000 gives
                        // "2.4M", 4,200 gives "4.2K" and 87 gives "87".
                        if (likeUserCnt >= 1_000_000L) {
                            String.format(Locale.US, "%.1fM", likeUserCnt / 1_000_000f)
                        } else if (likeUserCnt >= 1000L) {
                            String.format(Locale.US, "%.1fK", likeUserCnt / 1000f)
                        }  else {
                            "$likeUserCnt"
                        }
                    }

                    // The pink matches the share button and marks the liked state. Unliked counts
                    // stay white.
                    Text(
                        text = countText,
                        fontSize = 13.sp,
                        color = if (shouldFill) Color(0xFFFF3D8A) else Color.White,
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                }
            }

            // The share box's click modifier is applied before its background. Both cover the same
            // 54 dp box, so the whole pill is tappable.
            Spacer(modifier = Modifier.height(24.dp))

            // Share template section
            Box(
                modifier = Modifier.fillMaxWidth().height(54.dp)
                    .clickableItem { onShareAction.invoke(index) }
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                Color(0xFFFF3D8A),
                                Color(0xFFFF6BA8)
                            )
                        ),
                        RoundedCornerShape(27.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.timeline_share_icon),
                        contentDescription = null,
                        tint = Color.White
                    )

                    Text(
                        text = stringResource(R.string.image_shortVideo_share),
                        fontSize = 18.sp,
                        color = Color.White,
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(start = 8.dp)
                    )
                }
            }
        }
    }
}



/**
 * Plays one page's video inside a pooled PlayerView. The view and player are both keyed on index
 * and url, so changing either swaps them as a pair.
 */
@OptIn(UnstableApi::class)
@Composable
fun VideoItem(url: String, index: Int, isVisible: Boolean, isFavorite: Boolean) {
    val context = LocalContext.current

    // Starts hidden. The effect keyed on index and url makes it visible only once the listener is
    // attached and the page is visible.
    val playerView: PlayerView = remember(index, url) { PlayerViewPool.acquire(context).apply { visibility = View.GONE } }
    // Keyed on index and url so a new player is taken when the item changes.
    val manager = remember(index, url) { mutableStateOf(VideoPlayerManager.getOrCreatePlayer(index, url, true, false, false)) }
    // Not keyed, so it survives an index or url change within the same composition. A new video
    // can therefore start fully opaque before its own first frame.
    val isFirstFrameReady = remember { mutableStateOf(false) }

    // Re-runs whenever visibility changes. The player only advances while the page is on screen.
    LaunchedEffect(isVisible) { manager.value.playWhenReady = isVisible }

    // Keyed on the player too, so a freshly taken player gets the right volume at once instead of
    // its default.
    LaunchedEffect(isFavorite, manager.value) { manager.value.volume = if (isFavorite) 1f else 0f }

    // Managing player lifecycle
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so the observer is re-registered if the owner changes. A stale
    // owner can then never drive this player.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Resuming the host restarts playback and pausing it stops playback. Other events
                // are ignored.
                Lifecycle.Event.ON_RESUME -> manager.value.play()
                Lifecycle.Event.ON_PAUSE -> manager.value.pause()
                else -> Unit
            }
        }
        // Adding an observer to a lifecycle already past RESUMED replays the events up to the
        // current state. A page composed while resumed therefore gets an immediate play() call.
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // First frame handling and visibility
    DisposableEffect(index, url) {
        // Captured once so onDispose detaches the listener from the same player it was added to,
        // even if manager later holds another player.
        val player = manager.value
        val listener = object : Player.Listener {
            // Flips the flag that drives the fade-in. Until this fires, the video stays
            // transparent and the thumbnail shows through.
            override fun onRenderedFirstFrame() {
                isFirstFrameReady.value = true
            }
        }
        player.addListener(listener)
        // isVisible is read only when the effect starts. Later visibility changes do not re-run
        // it.
        if (isVisible) {
            playerView.visibility = View.VISIBLE
        }

        // Hiding the view on dispose keeps a pooled view from showing stale content when it is
        // handed out again.
        onDispose {
            player.removeListener(listener)
            playerView.visibility = View.GONE
        }
    }
    // Fades from 0 to 1 over 500 ms once the first frame is ready. This avoids a black flash over
    // the thumbnail while the player buffers.
    val videoAlpha by animateFloatAsState(
        targetValue = if (isFirstFrameReady.value) 1f else 0f,
        animationSpec = tween(durationMillis = 500),
        label = "VideoFade"
    )
    // AndroidView runs its factory only once per composition. Keying on the pooled view forces a
    // new AndroidView whenever a different PlayerView is acquired.
    key(playerView) {
        // update re-binds the current player on every recomposition. onRelease hands the view back
        // to the pool when this AndroidView leaves composition.
        AndroidView(
            factory = {
                // Ensure view is detached from previous parent before usage
                (playerView.parent as? ViewGroup)?.removeView(playerView)
                playerView
            },
            modifier = Modifier.fillMaxSize()
                .alpha(videoAlpha),
            update = { it.player = manager.value },
            onRelease = { PlayerViewPool.release(it) }
        )
    }
}
