package com.zennoto.aivideo.photoeditor.templatelist

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.zennoto.aivideo.photoeditor.R

object PlayerViewPool {
    /**
     * ArrayDeque is not thread-safe, so acquire and release must run on one thread.
     */
    @JvmField
    val viewPool = ArrayDeque<PlayerView>()

    fun acquire(context: Context): PlayerView {
        // Pooled views come first; inflating with a null root leaves layout params unset.
        return viewPool.removeFirstOrNull() ?: (try {
            LayoutInflater.from(context).inflate(R.layout.layout_player_view, null)
        } catch (e: Exception) {
            // Fallback to code instantiation if inflation fails
            PlayerView(context, null)
        } as PlayerView).apply {
            // These settings are also reapplied to views taken from the pool.
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            setShutterBackgroundColor(Color.TRANSPARENT)
        }
    }

    @JvmStatic
    fun release(playerView: PlayerView) {
        // Detaches the player so a pooled view holds no player reference, and leaves the released
        // holder's view tree so the next acquire can add it again.
        playerView.player = null
        (playerView.parent as? ViewGroup)?.removeView(playerView)
        viewPool.addLast(playerView)
    }
}
