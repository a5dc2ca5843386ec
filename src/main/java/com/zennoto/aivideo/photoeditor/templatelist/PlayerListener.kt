/*
 * Relays player events into Compose state: a known video size becomes the aspect ratio, and the
 * first rendered frame makes the player view visible and sets firstFrameShown. Changes in playing
 * state are only logged.
 */
package com.zennoto.aivideo.photoeditor.templatelist

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.ui.PlayerView

class PlayerListener(
    val url: String,
    val aspectRatio: MutableState<Float>,
    val playerView: PlayerView,
    val firstFrameShown: MutableState<Boolean>
) : Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        println("VideoPlayerManager isPlaying = $isPlaying")
        if (isPlaying) {
            println("player VISIBLE url: $url")
        }
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // Ignore sizes that are not known yet.
        if (videoSize.width > 0 && videoSize.height > 0) {
            // For a 1080x1920 video this stores 1080 / 1920 = 0.5625, and division by zero cannot
            // happen because both sides are checked above.
            aspectRatio.value = videoSize.width.toFloat() / videoSize.height
        }
    }

    override fun onRenderedFirstFrame() {
        playerView.visibility = View.VISIBLE
        firstFrameShown.value = true
    }
}
