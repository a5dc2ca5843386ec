package com.zennoto.aivideo.photoeditor.newuser

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.b0

/** Access-ordered map that keeps at most three [ExoPlayer]s, dropping the least recently used. */
private class PlayerCachePlayers : LinkedHashMap<String, ExoPlayer>(3, 0.75f, true) {
    override fun removeEldestEntry(eldest: Map.Entry<String, ExoPlayer>): Boolean {
        // Checked after each put, so a fourth entry evicts the least recently accessed player.
        val shouldRemove = size > 3
        if (shouldRemove) {
            (eldest.value as ExoPlayer).b0()
        }
        return shouldRemove
    }
}
