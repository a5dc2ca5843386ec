/*
 * Keeps up to eight prepared, looping ExoPlayer instances keyed by index and uri, so list items
 * can reuse a player instead of building a new one. getOrCreatePlayer updates and returns a cached
 * player, or, on a miss, evicts the least recently used entry when the map is full and builds a
 * new player with a small buffer setup. When bIsNetWork is false the uri is read through a shared
 * cache data source whose HTTP upstream sends the current user token; when it is true the uri goes
 * to the player as a plain media item. Release, pause and resume all act on the same map.
 */
package com.zennoto.aivideo.photoeditor.templatelist

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.extractor.DefaultExtractorsFactory
import com.renbetia.httpcore.HttpCore
import com.zennoto.aivideo.photoeditor.App
import java.util.Collections
import java.util.LinkedHashMap

object VideoPlayerManager {

    // Access-ordered, so the first key is the least recently used player.
    @JvmField
    val playerCache = LinkedHashMap<String, ExoPlayer>(16, 0.75f, true)

    /**
     * On a miss, a map already holding this many entries loses its least recently used player
     * before the new one is added.
     */
    @JvmField
    val maxPlayers = 8

    /**
     * Only bits 3 and 4 are read; for example, 24 (0b011000) sets both, while 8 restarts from 0
     * but stays paused. Note that path comes first here but second in getOrCreatePlayer.
     */
    fun getOrCreatePlayerWithDefaults(path: String, index: Int, flags: Int, bIsNetWork: Boolean): ExoPlayer {
        val resetOnAppear = (flags and 0b001000) != 0 // bit 3: resetOnAppear
        val playWhenReady = (flags and 0b010000) != 0 // bit 4: playWhenReady
        return getOrCreatePlayer(index, path, bIsNetWork, resetOnAppear, playWhenReady)
    }

    fun getOrCreatePlayer(index: Int, uri: String, bIsNetWork: Boolean, bResetPostion: Boolean, bPlayWhenReady : Boolean): ExoPlayer {
        // The same uri at two indexes gets two separate players; index 3 with "a.mp4" gives the
        // key "3_a.mp4".
        val key = "${index}_${uri}"
        // Reading from the access-ordered map also marks this key as most recently used, which
        // moves it furthest from eviction.
        val existingPlayer = playerCache[key]

        if (existingPlayer != null) {
            val player = existingPlayer
            player.playWhenReady = bPlayWhenReady

            // Seeking to 0 in the current item restarts the clip when it reappears; without the
            // flag it carries on from where it stopped.
            if (bResetPostion) {
                player.seekTo(player.currentMediaItemIndex, 0)
            }
            return player
        }

        // The first key of the access-ordered map is the one used longest ago; it is removed and
        // released before the new player is built.
        if (playerCache.size >= maxPlayers) {
            val oldestKey = playerCache.keys.first()
            releasePlayerByKey(oldestKey)
        }

        println("VideoPlayerManager 生成player key $key")

        var mediaSource: MediaSource? = null
        if (!bIsNetWork) {
            val app = App.instance
            // Creating the shared factories only when null, and changing their headers, happen
            // under one lock on the provider instance.
            val dataSourceFactory = synchronized(VideoCacheProvider.instance) {
                if (VideoCacheProvider.httpDataSourceFactory == null) {
                    val httpFactory = DefaultHttpDataSource.Factory()
                    httpFactory.setAllowCrossProtocolRedirects(true)
                    VideoCacheProvider.httpDataSourceFactory = httpFactory
                }
                val httpFactory = VideoCacheProvider.httpDataSourceFactory
                if (httpFactory != null) {
                    // The headers are set again on every new player, so requests made from this
                    // point on carry the token HttpCore returns now.
                    val headers = mapOf("Authorization" to "Bearer " + HttpCore.getUserToken())
                    // Replace the default request headers with the current token
                    httpFactory.setDefaultRequestProperties(headers)
                }
                if (VideoCacheProvider.cacheDataSourceFactory == null) {
                    val cacheFactory = CacheDataSource.Factory()
                    cacheFactory.setCacheReadDataSourceFactory(FileDataSource.Factory())
                    cacheFactory.setCache(VideoCacheProvider.instance.getVideoCache(app))
                    cacheFactory.setUpstreamDataSourceFactory(VideoCacheProvider.httpDataSourceFactory!!)
                    // If reading the cache fails, the data source skips the cache and reads from
                    // the HTTP upstream instead.
                    cacheFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                    VideoCacheProvider.cacheDataSourceFactory = cacheFactory
                }
                VideoCacheProvider.cacheDataSourceFactory!!
            }
            mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(Uri.parse(uri)))
        }

        // These values keep 1000 and 1500 at or below 2500, which is at or below 6000 ms; the
        // builder checks them.
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 65536))
            .setBufferDurationsMs(
                /* minBufferMs= */ 2500,
                /* maxBufferMs= */ 6000,
                /* bufferForPlaybackMs= */ 1500,
                /* bufferForPlaybackAfterRebufferMs= */ 1000,
            )
            .setTargetBufferBytes(10 * 1024 * 1024) // 10MB
            .build()

        val app = App.instance
        val builder = ExoPlayer.Builder(app)
        // Each player gets its own load control, with 64 KB allocator segments and a 10 MB byte
        // target, which keeps per-player memory small when up to eight players are alive.
        builder.setLoadControl(loadControl)
        val newPlayer = builder.build()

        // mediaSource is non-null in the else branch because the branch above sets it whenever
        // bIsNetWork is false.
        if (bIsNetWork) {
            newPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(uri)))
        } else {
            val source = mediaSource!!
            val sources = Collections.singletonList(source)
            newPlayer.setMediaSources(sources)
        }
        // prepare starts buffering even when playWhenReady is false, so a paused player already
        // has data when it is resumed; REPEAT_MODE_ONE loops the single item.
        newPlayer.prepare()
        newPlayer.playWhenReady = bPlayWhenReady
        newPlayer.repeatMode = Player.REPEAT_MODE_ONE

        // A later call with the same key returns this instance until the key is released or
        // evicted.
        playerCache[key] = newPlayer

        println("VideoPlayerManager players.length ${playerCache.size}")

        return newPlayer
    }

    /** The home cards' and banners' player for [url]: one per url, playing as soon as it is ready. */
    fun getOrCreatePlayer(url: String): ExoPlayer = getOrCreatePlayer(0, url, false, false, true)

    /**
     * Matches the one-argument getOrCreatePlayer, which always uses index 0.
     */
    fun releasePlayer(videoUrl: String) = releasePlayer(0, videoUrl)

    @JvmStatic
    fun releasePlayer(index: Int, url: String) {
        val key = "${index}_${url}"
        releasePlayerByKey(key)
    }

    /**
     * Removing before releasing stops getOrCreatePlayer from returning a released player; an
     * unknown key removes nothing and releases nothing.
     */
    fun releasePlayerByKey(key: String) {
        val msg = "VideoPlayerManager releasePlayerFromKey key ${key}}"
        println(msg)
        val playerToRelease = playerCache.remove(key)
        playerToRelease?.releaseSafely()

    }

    /**
     * Stops playback, drops the media and detaches any video surface, then releases; the player
     * must not be used afterwards.
     */
    private fun ExoPlayer.releaseSafely() {
        stop()
        clearMediaItems()
        clearVideoSurface()
        release()
    }


    /**
     * This only toggles playWhenReady; the players stay prepared and keep their positions, and
     * none is released.
     */
    @JvmStatic
    fun resumeAll() {
        playerCache.values.forEach { player ->
            player.playWhenReady = true
        }
    }

    @JvmStatic
    fun pauseAll() {
        playerCache.values.forEach { player ->
            player.playWhenReady = false
        }
    }
}
