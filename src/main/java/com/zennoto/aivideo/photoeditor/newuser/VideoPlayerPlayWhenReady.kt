package com.zennoto.aivideo.photoeditor.newuser

import androidx.media3.exoplayer.E_2
import androidx.media3.exoplayer.h0
import androidx.media3.exoplayer.ExoPlayer

/** Applies [shouldPlay] as the play-when-ready state of [player]. */
private fun setVideoPlayWhenReady(player: ExoPlayer, shouldPlay: Boolean) {
    // Unchecked cast: a player that is not an E_2 throws ClassCastException.
    val exo = player as E_2
    exo.h0(shouldPlay)
}
