/*
 * Renders an endlessly swipeable, auto-advancing banner carousel with a page indicator row beneath
 * it. HomeInfiniteAutoBanner maps each virtual pager page onto a real item by modulo and tells
 * BannerViewCard whether that page is the current one. BannerViewCard draws a rounded thumbnail
 * and, only for the current page, attaches an ExoPlayer to a PlayerView and fades the video in
 * once its first frame renders. BannerTextOverlay draws the title and a pulsing try button along
 * the bottom of each card.
 */
package com.zennoto.aivideo.photoeditor.home.widget

import android.util.TypedValue
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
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
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto.BannerType
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.config.AppConstants
import com.zennoto.aivideo.photoeditor.util.breathingAnimation
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HomeInfiniteAutoBanner(
    bannerItems: List<AiTemplateProto.BannerItem>,
    isShowTAG: Boolean
) {
    // Returning on an empty list also keeps the modulo operations below from dividing by zero.
    if (bannerItems.isEmpty()) return
    // Start in the middle of the virtually endless page range, aligned to the first item
    val initialPage = Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % bannerItems.size
    // A page count of Int.MAX_VALUE leaves roughly a billion pages on either side of the start, so
    // swiping in either direction practically never reaches an end.
    val pagerState = rememberPagerState(initialPage = initialPage) { Int.MAX_VALUE }
    val context = LocalContext.current

    // Keyed on the item count and the flag, so the loop restarts whenever either changes;
    // auto-advance only runs while isShowTAG is true.
    LaunchedEffect(bannerItems.size, isShowTAG) {
        if (!isShowTAG || bannerItems.isEmpty()) return@LaunchedEffect
        while (isActive) {
            delay(AppConstants.HOME_AI_TEMPLATE_BANNER_DURATION_MS)
            // Always advancing one virtual page forward means the last item is followed by item 0
            // again through the modulo mapping, with no jump back.
            pagerState.animateScrollToPage(page = pagerState.currentPage + 1)
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth()
        ) {
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = 0.dp),
                pageSpacing = 16.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.25f)
            ) { page ->
                val model = bannerItems[page % bannerItems.size]
                BannerViewCard(
                    bannerItem = model,
                    isPlaying = page == pagerState.currentPage,
                    onClick = { BannerClickAction(bannerItems, context, page % bannerItems.size, 0).invoke() }
                )
            }
        }

        Row(
            Modifier
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(bannerItems.size) { index ->
                val isCurrent = (index == pagerState.currentPage % bannerItems.size)
                Box(
                    modifier = Modifier
                        .width(if (isCurrent) 23.dp else 6.dp)
                        .height(6.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(
                            color = if (isCurrent) Color.White else Color.White.copy(alpha = 0.4f)
                        )
                )
            }
        }
    }
}

@Composable
fun BannerViewCard(
    bannerItem: AiTemplateProto.BannerItem,
    isPlaying: Boolean,
    onClick: () -> Unit
) {
    // Thumbnail, video url, title and play count of the banner
    val (thumbnail, url, name, tag) = remember<List<String?>>(bannerItem) {
        when (bannerItem.bannerType) {
            BannerType.BannerTypeTemplate -> listOf(
                bannerItem.template.thumbnailImgUrl,
                bannerItem.template.thumbnailVideoUrl,
                bannerItem.template.name,
                bannerItem.template.playsUserCntDesc
            )
            BannerType.BannerTypeAiLab -> listOf(
                bannerItem.aiLab.thumbnailUrl,
                bannerItem.aiLab.aiLabVideoUrl,
                bannerItem.aiLab.aiLabName,
                bannerItem.aiLab.playsUserCntDesc
            )
            else -> listOf("", "", "", "")
        }
    }

    val inspectionMode = LocalInspectionMode.current
    // Filled by the AndroidView update callback below, which lets the effects reach the PlayerView
    // that composition created.
    val playerView = remember { mutableStateOf<PlayerView?>(null) }
    val videoReady = remember { mutableStateOf(false) }
    // The listener is remembered so the exact same instance can be removed from a player before
    // that player is released.
    val readyListener = remember {
        object : Player.Listener {
            override fun onRenderedFirstFrame() {
                videoReady.value = true
            }
        }
    }

    if (!inspectionMode) {
        // Rerun whenever the current-page flag or the URL changes; it resets the fade, tears down
        // any existing player, and builds a new one only if this card is current and has a URL.
        LaunchedEffect(isPlaying, url) {
            videoReady.value = false
            // If the PlayerView has not been registered yet, nothing is attached on this run.
            val view = playerView.value ?: return@LaunchedEffect
            view.player?.let { player ->
                player.removeListener(readyListener)
                player.release()
            }
            view.player = null
            if (isPlaying && !url.isNullOrEmpty()) {
                view.player = ExoPlayer.Builder(view.context).build().apply {
                    addListener(readyListener)
                    setMediaItem(MediaItem.fromUri(url))
                    playWhenReady = true
                    prepare()
                }
            }
        }

        // Runs its cleanup when the card leaves composition, releasing whatever player the view
        // still holds.
        DisposableEffect(Unit) {
            onDispose {
                playerView.value?.player?.let { player ->
                    player.removeListener(readyListener)
                    player.release()
                }
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(onClick = onClick)
    ) {
        val context = LocalContext.current
        // The thumbnail is always drawn underneath, so it shows while the video is absent or still
        // fading in.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(thumbnail)
                .crossfade(true)
                .transformations(
                    RoundedCornersTransformation(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            18f,
                            LocalContext.current.resources.displayMetrics
                        )
                    )
                )
                .build(),
            contentDescription = name,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // The video fades in once its first frame has been rendered
        val videoAlpha by animateFloatAsState(
            targetValue = if (videoReady.value) 1f else 0f,
            animationSpec = tween(durationMillis = 300),
            label = "VideoFadeIn"
        )

        // The PlayerView exists only while this card is current; onRelease frees its player when
        // the view is removed from composition.
        if (isPlaying && !inspectionMode) {
            AndroidView(
                factory = { viewContext ->
                    PlayerView(viewContext).apply {
                        useController = false
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer { alpha = videoAlpha },
                onRelease = { view ->
                    view.player?.release()
                    view.player = null
                },
                update = { view ->
                    playerView.value = view
                }
            )
        }

        // The gradient runs top to bottom from 10 percent black, through fully transparent, to 85
        // percent black, darkening the area behind the bottom text.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            PlaceholderColor,
                            TransparentColor,
                            OverlayColor
                        )
                    )
                )
        )

        // Pinned to the bottom of the card and drawn above the gradient and video.
        BannerTextOverlay(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            name!!,
            tag!!
        )
    }
}


/**
 * Lays out the banner title and a try pill in one bottom-aligned row. The title takes all the
 * width left over by the pill, wraps to at most four lines, and rises upward, while the pill keeps
 * a fixed 40 dp height.
 */
@Composable
fun BannerTextOverlay(
    modifier: Modifier,
    name: String,
    tag: String
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            text = name,
            modifier = Modifier
                .weight(1f)
                .shadow(
                    elevation = 7.dp,
                    shape = RoundedCornerShape(0.dp),
                    spotColor = Color(0x26000000)
                ),
            color = Color.White,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFontFamilies.fontFamily,
            maxLines = 4
        )
        Row(
            modifier = Modifier
                .height(40.dp)
                .breathingAnimation(1f)
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(Color(0xFFFF3D8A), Color(0xFFFF6BA8))
                    ),
                    shape = RoundedCornerShape(50)
                )
                .padding(horizontal = 19.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.vd_hook_theme_try),
                contentDescription = "try",
                modifier = Modifier.size(16.dp)
            )

            Text(
                text = stringResource(id = R.string.home_template_page_try),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamilies.fontFamily,
                lineHeight = 21.sp,
                style = TextStyle(
                    textAlign = TextAlign.Center,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.Both
                    )
                )
            )
        }
    }
}


/**
 * Colors used, in order, for the top, middle and bottom stops of the card's vertical gradient
 * overlay.
 */
private val PlaceholderColor = Color(0x1A000000)
private val TransparentColor = Color(0x00000000)
private val OverlayColor = Color(0xD9000000)
