package com.zennoto.aivideo.photoeditor.home.widget

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.E_2
import androidx.media3.exoplayer.ExoPlayer
import com.zennoto.aivideo.photoeditor.templatelist.VideoPlayerManager

/**
 * A null videoUrl is tolerated only when shouldPlay is false. An empty URL is handled like
 * shouldPlay being false: the player is released and no new one is made.
 */
fun updateBannerPlayer(
    listener: ShowFlagListener,
    shouldPlay: Boolean,
    videoUrl: String?,
    playerInstance: MutableState<ExoPlayer?>,
    isFirstFrameRendered: MutableState<Boolean>
) {
    (playerInstance.value as E_2?)?.c0(listener)
    if (!shouldPlay || videoUrl!!.isEmpty()) {
        (playerInstance.value as E_2?)?.let {
            it.m0()
            VideoPlayerManager.releasePlayer(videoUrl = videoUrl!!)
        }
        // Both states are cleared together so a later call starts with no player and no
        // first-frame flag.
        playerInstance.value = null
        isFirstFrameRendered.value = false
        return
    }

    playerInstance.value = (VideoPlayerManager.getOrCreatePlayer(videoUrl) as E_2)
        .apply { l0(0f); x.a(listener) }
}
