/*
 * Sets the held player's volume to zero when muted, otherwise to full.
 */
package com.zennoto.aivideo.photoeditor.templatelist

import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer

internal fun applyPlayerVolume(isMuted: Boolean, player: State<ExoPlayer>) {
    player.value.volume = if (isMuted) 0f else 1f
}
