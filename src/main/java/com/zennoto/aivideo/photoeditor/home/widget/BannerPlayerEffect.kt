/*
 * Turns the banner's muted video on or off. It either stops and releases the current player and
 * clears the shared state, or attaches a player fetched by URL.
 */
package com.zennoto.aivideo.photoeditor.home.widget

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.zennoto.aivideo.photoeditor.templatelist.VideoPlayerManager

fun updateBannerPlayer(
    listener: ShowFlagListener,
    shouldPlay: Boolean,
    videoUrl: String?,
    playerInstance: MutableState<ExoPlayer?>,
    isFirstFrameRendered: MutableState<Boolean>
) {
    // Detaching first means a player reused for the same URL never ends up with the listener
    // twice.
    playerInstance.value?.removeListener(listener)
    if (!shouldPlay || videoUrl!!.isEmpty()) {
        playerInstance.value?.let {
            it.stop()
            videoUrl?.let { url -> VideoPlayerManager.releasePlayer(videoUrl = url) }
        }
        playerInstance.value = null
        isFirstFrameRendered.value = false
        return
    }

    playerInstance.value = (VideoPlayerManager.getOrCreatePlayer(videoUrl))
        .apply { volume = 0f; addListener(listener) }
}
