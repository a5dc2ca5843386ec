package com.zennoto.aivideo.photoeditor.templatelist

import android.net.Uri
import androidx.media3.common.A
import androidx.media3.exoplayer.E_2
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.i_2
import androidx.media3.exoplayer.l_2
import androidx.media3.exoplayer.o_2
import com.renbetia.httpcore.HttpCore
import com.zennoto.aivideo.photoeditor.App
import h2.O_2
import java.util.Collections
import java.util.LinkedHashMap
import l1.M_2
import l1.N_2

object VideoPlayerManager {

    // Access-ordered, so the first key is the least recently used player.
    @JvmField
    val playerCache = LinkedHashMap<String, ExoPlayer>(16, 0.75f, true)

    @JvmField
    val maxPlayers = 8

    fun getOrCreatePlayerWithDefaults(path: String, index: Int, flags: Int, bIsNetWork: Boolean): ExoPlayer {
        // Only bits 3 and 4 are read. For example, flags 24 (0b011000) sets both, and flags 8 sets
        // only resetOnAppear.
        val resetOnAppear = (flags and 0b001000) != 0 // bit 3: resetOnAppear
        val playWhenReady = (flags and 0b010000) != 0 // bit 4: playWhenReady
        return getOrCreatePlayer(index, path, bIsNetWork, resetOnAppear, playWhenReady)
    }

    fun getOrCreatePlayer(index: Int, uri: String, bIsNetWork: Boolean, bResetPostion: Boolean, bPlayWhenReady : Boolean): ExoPlayer {
        // The key joins index and uri, so the same uri at two indexes gets two players. For
        // example, index 3 with "a.mp4" gives "3_a.mp4".
        val key = "${index}_${uri}"
        val existingPlayer = playerCache[key]

        // A hit reuses the player without rebuilding its source, and the lookup marks it most
        // recently used.
        if (existingPlayer != null) {
            val player = existingPlayer as E_2
            player.h0(bPlayWhenReady)

            if (bResetPostion) {
                player.s(player.M(), 0, false)
            }
            return player
        }

        // The least recently used player is evicted before adding, so the cache never holds more
        // than maxPlayers (8).
        if (playerCache.size >= maxPlayers) {
            val oldestKey = playerCache.keys.first()
            releasePlayerByKey(oldestKey)
        }

        println("VideoPlayerManager 生成player key $key")

        var mediaSource: N_2? = null
        // Only non-network paths get a media source here. Network uris are set on the player
        // directly below.
        if (!bIsNetWork) {
            val app = App.getInstance()
            // The lock makes the shared factories get created once and the headers get replaced as
            // one step.
            val dataSourceFactory = synchronized(VideoCacheProvider) {
                if (VideoCacheProvider.httpDataSourceFactory == null) {
                    val httpFactory = c1.k_2()
                    httpFactory.d = true
                    VideoCacheProvider.httpDataSourceFactory = httpFactory
                }
                val httpFactory = VideoCacheProvider.httpDataSourceFactory
                if (httpFactory != null) {
                    val headers = mapOf("Authorization" to "Bearer " + HttpCore.getUserToken())
                    // Replace the default request headers with the current token
                    val requestProperties = httpFactory.a
                    synchronized(requestProperties) {
                        requestProperties.b = null
                        requestProperties.a.clear()
                        requestProperties.a.putAll(headers)
                    }
                }
                // The cache factory holds the same http factory object, so its later header
                // replacements apply to it too.
                if (VideoCacheProvider.cacheDataSourceFactory == null) {
                    val cacheFactory = Z0.p_2()
                    cacheFactory.c = c1.p_2()
                    cacheFactory.b = VideoCacheProvider.getVideoCache(app)
                    cacheFactory.d = VideoCacheProvider.httpDataSourceFactory!!
                    cacheFactory.a = 2
                    VideoCacheProvider.cacheDataSourceFactory = cacheFactory
                }
                VideoCacheProvider.cacheDataSourceFactory!!
            }
            mediaSource = M_2(dataSourceFactory, r1.l_2()).a(A.a(Uri.parse(uri)))
        }

        i_2.a("bufferForPlaybackMs", 1500, 0, "0")
        i_2.a("bufferForPlaybackAfterRebufferMs", 1000, 0, "0")
        i_2.a("minBufferMs", 2500, 1500, "bufferForPlaybackMs")
        i_2.a("minBufferMs", 2500, 1000, "bufferForPlaybackAfterRebufferMs")
        i_2.a("maxBufferMs", 6000, 2500, "minBufferMs")
        // These values keep 1000 and 1500 at or below 2500, which is at or below 6000 ms. The
        // checks above repeat them, so change both together.
        val loadControl = i_2(
            O_2(),
            /* minBufferMs= */ 2500,
            /* maxBufferMs= */ 6000,
            /* bufferForPlaybackMs= */ 1500,
            /* bufferForPlaybackAfterRebufferMs= */ 1000,
            10 * 1024 * 1024 // 10MB
        )

        val app = App.getInstance()
        val builder = o_2(app)
        Z0.b_2.i(!builder.u)
        builder.f_2 = l_2(loadControl, 0)
        val newPlayer = builder.a()

        if (bIsNetWork) {
            newPlayer.w(A.a(Uri.parse(uri)))
        } else {
            // mediaSource is always set when bIsNetWork is false, so this cannot throw.
            val source = mediaSource!!
            newPlayer.s0()
            val sources = Collections.singletonList(source)
            newPlayer.s0()
            newPlayer.f0(sources)
        }
        newPlayer.a0()
        newPlayer.h0(bPlayWhenReady)
        newPlayer.i0(1)

        // The player is cached only after setup succeeds.
        playerCache[key] = newPlayer

        println("VideoPlayerManager players.length ${playerCache.size}")

        return newPlayer
    }

    fun releasePlayer(index: Int, url: String) {
        val key = "${index}_${url}"
        releasePlayerByKey(key)
    }

    fun releasePlayerByKey(key: String) {
        val msg = "VideoPlayerManager releasePlayerFromKey key ${key}}"
        println(msg)
        // An unknown key removes nothing and releases nothing.
        val playerToRelease = playerCache.remove(key)
        playerToRelease?.releaseSafely()

    }

    private fun ExoPlayer.releaseSafely() {
        val player = this as E_2
        player.m0()
        player.s0()
        player.d0()
        player.k0(null)
        player.Z(0, 0)
        player.b0()
    }


    fun resumeAll() {
        playerCache.values.forEach { player ->
            (player as E_2).h0(true)
        }
    }

    fun pauseAll() {
        playerCache.values.forEach { player ->
            (player as E_2).h0(false)
        }
    }
}
