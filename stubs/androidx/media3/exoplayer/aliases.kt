// Forwards the obfuscated ExoPlayerImpl name and members (androidx.media3.exoplayer.E_2) to the real media3 ExoPlayer.
package androidx.media3.exoplayer

import androidx.media3.common.Player

typealias E_2 = ExoPlayer

fun ExoPlayer.h0(playWhenReady: Boolean) = setPlayWhenReady(playWhenReady)
fun ExoPlayer.b0() = release()
fun ExoPlayer.c0(listener: Player.Listener) = removeListener(listener)
fun ExoPlayer.m0() = stop()
fun ExoPlayer.l0(volume: Float) = setVolume(volume)
