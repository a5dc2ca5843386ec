/*
 * Acquires a player from VideoPlayerManager while the URL stays the same, sets its volume from the
 * mute flag and attaches a PlayerListener that updates the aspect ratio and first-frame states.
 */
package com.zennoto.aivideo.photoeditor.templatelist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

@Composable
fun PlayerDisposableEffect(
    url: String,
    index: Int,
    autoPlay: Boolean,
    isMuted: Boolean,
    playerState: MutableState<ExoPlayer?>,
    aspectRatio: MutableState<Float>,
    playerView: PlayerView,
    firstFrameShown: MutableState<Boolean>
) {
    DisposableEffect(url) {
        playerState.value = VideoPlayerManager.getOrCreatePlayer(index, url, false, false, autoPlay)
        playerState.value!!.volume = if (isMuted) 0f else 1f

        val listener = PlayerListener(url, aspectRatio, playerView, firstFrameShown)
        playerState.value!!.addListener(listener)
        // Runs when url changes or the composable leaves, detaching this listener and unbinding
        // the view.
        onDispose {
            playerState.value?.removeListener(listener)
            playerView.player = null
        }
    }
}
