/*
 * Draws a template card for a Compose grid. The card stacks a cached thumbnail image, a Lottie
 * loading animation, an optional muted video preview, and an overlay with a tag badge, the title
 * and a play-count pill. VideoItem hosts a PlayerView taken from PlayerViewPool inside an
 * AndroidView and drives a player from VideoPlayerManager. It pauses and resumes that player with
 * the lifecycle and keeps the view transparent until the first frame renders. ResourceImage reuses
 * VideoItem for a raw resource by building an android.resource URI. Pooled views go back to
 * PlayerViewPool when the AndroidView is released.
 */
@file:JvmName("TemplateItemKt")

package com.zennoto.aivideo.photoeditor.templatelist

import android.view.View

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.Player
import androidx.media3.common.VideoSize

import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha

/**
 * Box children draw in order, so the video covers the thumbnail and spinner, and the overlay
 * column sits on top of everything. isEnabled only decides whether the video preview is composed;
 * the card stays clickable either way and reports its position and template.
 */
@Composable
fun TemplateItem(
    position: Int,
    template: AiTemplateProto.Template,
    isSelected: Boolean,
    isEnabled: Boolean,
    click: (index: Int, t: AiTemplateProto.Template) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.6666667f)
            .clip(shape = RoundedCornerShape(24.dp))
            .clickableWithAlpha(onClick = { click(position, template) }, enabled = true),
    ) {
        val context = LocalContext.current
        // Keyed on the thumbnail URL, so a new URL resets the flag to false and the spinner shows
        // again.
        var is_thumbnailVideo_Load_Finish = remember(key1 = template.thumbnailImgUrl) {mutableStateOf(value = false)}
        // False only for a selected card whose thumbnail has not loaded yet. For example, selected
        // with the flag false gives false, and every other combination gives true.
        val thumbnailVideo_Load_Finish = !isSelected || is_thumbnailVideo_Load_Finish.value
        // The request is rebuilt whenever the URL or the derived flag changes. While the flag is
        // false, network fetches are disabled, so only the memory or disk cache can serve the
        // image.
        val fImageReq = remember(key1 = template.thumbnailImgUrl, key2 = thumbnailVideo_Load_Finish) {
            ImageRequest.Builder(context)
                .data(data = template.thumbnailImgUrl)
                .memoryCachePolicy(policy = CachePolicy.ENABLED)
                .diskCachePolicy(policy = CachePolicy.ENABLED)
                .networkCachePolicy(policy = if (!thumbnailVideo_Load_Finish) CachePolicy.DISABLED else CachePolicy.ENABLED)
                .crossfade(true)
                .build()
        }
        val placeholderRes = R.mipmap.ic_template_placeholder
        // The same placeholder covers both loading and failure. Only a successful load sets the
        // flag, which removes the spinner.
        AsyncImage(
            model = fImageReq,
            contentDescription = template.name,
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(id = placeholderRes),
            error = painterResource(id = placeholderRes),
            onSuccess = {
                is_thumbnailVideo_Load_Finish.value = true
            },
            contentScale = ContentScale.Crop,
        )
        // Loading animation until the thumbnail has been loaded
        if (!is_thumbnailVideo_Load_Finish.value) {
            // Loops until the thumbnail loads, centred without scaling up.
            LottieAnimation(
                composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_indet)).value,
                modifier = Modifier.fillMaxSize(),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.Inside,
            )
        }
        if(isEnabled)
        {
            // Passes useCache as false, which VideoItem forwards negated to the player manager.
            VideoItem(url = template.thumbnailVideoUrl, index = position, useCache = false)
        }
        Column(modifier = Modifier.fillMaxSize().padding(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally){
            // Tag type 1 and 2 each pick a badge aligned to the start. Any other value shows no
            // badge.
            when(template.tagType){
                1-> Image(painter = painterResource(R.mipmap.ic_pro_free), modifier = Modifier.Companion.align(alignment = Alignment.Companion.Start), contentDescription = null)
                2-> Image(painter = painterResource(R.mipmap.ic_pro_p), modifier = Modifier.Companion.align(alignment = Alignment.Companion.Start), contentDescription = null)
            }
            // The weighted spacer pushes the title and pill to the bottom of the card.
            Spacer(modifier = Modifier.Companion.weight(weight = 1.toFloat()))
            // A null name falls back to the default template string.
            val textId = template.name ?: stringResource(R.string.luminapix_template_default)
            Text(
                text = textId,
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The pill spans 70% of the column width over a dark background at 60% alpha.
            Row(modifier = Modifier
                .fillMaxWidth(0.7f)
                .height(23.dp)
                .clip(shape = RoundedCornerShape(20.dp))
                .background(color = Color(0xFF161518).copy(alpha = 0.6f)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically) {
                Image(painter = painterResource(R.mipmap.ic_template_like), contentDescription =
                    "Plays")
                Spacer(modifier = Modifier.width(4.dp))
                // The play-count text is painted with a horizontal gradient brush instead of its
                // plain colour.
                Text(
                    text = template.playsUserCntDesc,
                    color = Color.White,
                    fontSize = 12.sp,
                    style = TextStyle(
                        brush = Brush.horizontalGradient(listOf(Color(0xFFFFA8A8),Color(0xFFFCFF00))),
                        fontFamily = AppFontFamilies.fontFamily
                    )
                )
            }
        }
    }
}
/**
 * In preview or inspection mode it draws nothing, because a player needs a running app.
 */
@Composable
fun ResourceImage(resId: Int){
    val isPreview = LocalInspectionMode.current
    if (isPreview) {
        return
    }
    val context = LocalContext.current
    val packageName = context.packageName
    // The URI combines the app package with the resource id. useCache true reaches the manager as
    // false.
    VideoItem(url = "android.resource://$packageName/$resId", index = 0f.toInt(), useCache = true)
}
/**
 * modifier defaults to filling its parent. compact skips the video aspect ratio, and muted sets
 * the volume to 0.
 */
@Composable
fun VideoItem(
    url: String,
    index: Int,
    useCache: Boolean,
    modifier: Modifier = Modifier.fillMaxSize(),
    compact: Boolean = true,
    muted: Boolean = true
) {
    val context = LocalContext.current
    // Keyed on url and index, so changing either one acquires another pooled view.
    val playerView = remember(url, index) {
        PlayerViewPool.acquire(context).apply { visibility = View.VISIBLE }
            .also { println("player Gone" + " " + "url: $url") }
    }
    val visibleState = remember { mutableStateOf(false) }
    // Remembered without keys, so the player chosen for the first url and index stays for the life
    // of this composition.
    val playerRef = remember {
        mutableStateOf(
            VideoPlayerManager.getOrCreatePlayerWithDefaults(url, index, 0, !useCache)
        )
    }
    // Volume is reapplied on every recomposition: 0 when muted, 1 otherwise.
    val player = playerRef.value.apply { volume = if (muted) 0f else 1f }
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer reads playerRef when each event arrives, so it always acts on the current
    // player. It is removed when the owner changes or the item leaves composition.
    DisposableEffect(lifecycleOwner) {
        // Pause and resume playback with the lifecycle
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> playerRef.value.pause()
                Lifecycle.Event.ON_RESUME -> playerRef.value.play()
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // Aspect ratio of the video, updated once its size is known
    val scaleState = remember { mutableStateOf(1f) }
    // Runs again whenever muted or the player instance changes.
    LaunchedEffect(muted, player) {
        applyPlayerVolume(muted, playerRef)
    }
    // Keyed on Unit, so this runs once per composition. It attaches the listener, binds the view,
    // sets playWhenReady and then prepares, so playback starts as soon as media is ready. Disposal
    // only removes the listener and leaves the player itself untouched.
    DisposableEffect(Unit) {
        val currentPlayer = playerRef.value
        val listener = object : Player.Listener {
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                if (videoSize.width > 0 && videoSize.height > 0) {
                    // Width times pixel aspect over height. For example, 1080x1920 with a pixel
                    // ratio of 1 gives 0.5625. This value is applied only when compact is false.
                    scaleState.value = videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height
                }
            }

            override fun onRenderedFirstFrame() {
                // Until now the view has alpha 0, so in TemplateItem the thumbnail underneath
                // stays visible instead of a blank surface.
                visibleState.value = true
            }
        }
        currentPlayer.addListener(listener)
        playerView.player = currentPlayer
        currentPlayer.playWhenReady = true
        currentPlayer.prepare()
        onDispose {
            currentPlayer.removeListener(listener)
        }
    }
    // The factory hands over the pooled view and onRelease returns it to the pool. update rebinds
    // the current player on each recomposition.
    AndroidView(
        factory = {
            playerView
        },
        modifier = modifier
            .then(if (!compact) Modifier.aspectRatio(scaleState.value) else Modifier)
            .alpha(if (visibleState.value) 1f else 0f),
        onRelease = { pv ->
            PlayerViewPool.release(pv)
        },
        update = { pv ->
            pv.player = playerRef.value
        }
    )
}
