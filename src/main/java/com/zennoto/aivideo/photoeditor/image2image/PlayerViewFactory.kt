/*
 * Builds the Android view that TutorialVideo embeds through AndroidView: each call creates a new
 * PlayerView bound to the shared ExoPlayer without owning it, so releasing the player stays with
 * its caller.
 */
package com.zennoto.aivideo.photoeditor.image2image

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

/** Creates a controller-less, zoomed PlayerView on a black background for the given player. */
internal class PlayerViewFactory(
    private val player: ExoPlayer,
) : (Context) -> PlayerView {
    override fun invoke(context: Context): PlayerView {
        return PlayerView(context, null).apply {
            this.player = this@PlayerViewFactory.player
            this.useController = false
            // Zoom mode scales the video to fill the view in both dimensions, cropping whichever
            // side overflows instead of letterboxing.
            this.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            this.setBackgroundColor(0xFF000000.toInt())
        }
    }
}
