package com.zennoto.aivideo.photoeditor.newuser

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.h0

/** Applies [shouldPlay] as the play-when-ready state of [player]. */
private fun setVideoPlayWhenReady(player: ExoPlayer, shouldPlay: Boolean) {
    // Unchecked cast: a player that is not an ExoPlayer throws ClassCastException.
    val exo = player as ExoPlayer
    exo.h0(shouldPlay)
}
