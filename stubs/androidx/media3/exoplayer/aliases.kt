// Forwards the obfuscated ExoPlayerImpl members to the real media3 ExoPlayer.
package androidx.media3.exoplayer

import androidx.media3.common.Player

fun ExoPlayer.h0(playWhenReady: Boolean) = setPlayWhenReady(playWhenReady)
fun ExoPlayer.b0() = release()
fun ExoPlayer.c0(listener: Player.Listener) = removeListener(listener)
fun ExoPlayer.m0() = stop()
fun ExoPlayer.l0(volume: Float) = setVolume(volume)
