package com.zennoto.aivideo.photoeditor.home.widget

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.templatelist.VideoPlayerManager

/**
 * Prepares a player for the template's video when [shouldPlay] is set and the video URL is
 * not empty; otherwise releases the current player and resets [isFirstFrameRendered].
 */
fun updateTrendingCardPlayer(
    listener: ShowStateListener,
    shouldPlay: Boolean,
    item: AiTemplateProto.Template,
    playerInstance: MutableState<ExoPlayer?>,
    isFirstFrameRendered: MutableState<Boolean>
) {
    playerInstance.value?.removeListener(listener)
    if (!shouldPlay || item.videoUrl.isEmpty()) {
        playerInstance.value?.let {
            it.stop()
            VideoPlayerManager.releasePlayer(videoUrl = item.videoUrl)
        }
        // Both states are reset together so a later play never sees the old instance or its
        // first-frame flag.
        playerInstance.value = null
        isFirstFrameRendered.value = false
        return
    }

    // The player is fetched by item.videoUrl, the same key releasePlayer is given, and starts from
    // volume 0 with the listener attached.
    playerInstance.value = (VideoPlayerManager.getOrCreatePlayer(item.videoUrl))
        .apply { volume = 0f; addListener(listener) }
}
