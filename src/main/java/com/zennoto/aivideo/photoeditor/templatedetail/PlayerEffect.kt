/*
 * Effect body that gets or creates the ExoPlayer for this url and index from VideoPlayerManager
 * and stores it in playerState. It sets playWhenReady from autoPlay and adds a
 * PlayerVisibilityListener built from visibleState and playerView. It then returns a
 * PlayerDisposableEffect given the listener, index, url, view and state.
 */
package com.zennoto.aivideo.photoeditor.templatedetail

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.zennoto.aivideo.photoeditor.templatelist.VideoPlayerManager

class PlayerEffect(
    private val playerIndex: Int,
    private val url: String,
    private val autoPlay: Boolean,
    private val playerState: MutableState<Any?>,
    private val visibleState: MutableState<Boolean>,
    private val playerView: PlayerView,
) : (Any?) -> Any {
    override fun invoke(obj: Any?): Any {
        val exoPlayer = VideoPlayerManager.getOrCreatePlayerWithDefaults(
            url,
            playerIndex,
            24,
            false
        )
        // Stored first because every later step reads the player back from playerState.
        playerState.value = exoPlayer
        (playerState.value as ExoPlayer).playWhenReady = autoPlay
        val playerVisibilityListener =
            PlayerVisibilityListener(
                visibleState,
                playerView
            )
        (playerState.value as ExoPlayer).addListener(playerVisibilityListener)
        (playerState.value as ExoPlayer).playWhenReady = autoPlay
        return PlayerDisposableEffect(
            playerVisibilityListener,
            playerIndex,
            url,
            playerView,
            playerState
        )
    }
}
