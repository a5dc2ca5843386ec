/*
 * kind 0 gives the PlayerView it receives the ExoPlayer held in playerState, or null; any other
 * kind sets playerState to false and ignores its argument.
 */
package com.zennoto.aivideo.photoeditor.templatedetail

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

class PlayerCallback(
    private val playerState: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        if (kind == 0) (obj as PlayerView).player = playerState.value as ExoPlayer?
        else playerState.value = false
    }
}
