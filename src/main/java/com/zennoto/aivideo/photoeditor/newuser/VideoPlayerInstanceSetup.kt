package com.zennoto.aivideo.photoeditor.newuser

import androidx.media3.exoplayer.ExoPlayer

/** Passes the created [ExoPlayer] to [playerInstance]. */
private fun setupVideoPlayerInstance(playerInstance: (ExoPlayer) -> Unit, exoPlayer: ExoPlayer) {
    // No check or setup happens here; the callback receives the instance as given.
    playerInstance(exoPlayer)
}
