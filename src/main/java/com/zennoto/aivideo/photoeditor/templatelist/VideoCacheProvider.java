/*
 * Lazily builds one SimpleCache for video files and gives the same instance to every caller of
 * getVideoCache. The only VideoCacheProvider is created in the static initializer and exposed as
 * instance. getVideoCache reads the static cache field and takes a lock on this object only while
 * it is null, so threads racing on the first call do not both build a cache.
 */
package com.zennoto.aivideo.photoeditor.templatelist;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import com.zennoto.aivideo.photoeditor.App;


import java.io.File;

public final class VideoCacheProvider {

    public static final VideoCacheProvider instance;
    /**
     * Holds the shared cache once built; null until the first getVideoCache call.
     */
    public static SimpleCache cache;
    public static DatabaseProvider databaseProvider;
    public static Cache fileCache;
    /** Shared by every cached player; VideoPlayerManager creates them once under this object's lock. */
    public static DefaultHttpDataSource.Factory httpDataSourceFactory;
    public static CacheDataSource.Factory cacheDataSourceFactory;

    public final SimpleCache getVideoCache(App app) {
        SimpleCache videoCache;
        videoCache = cache;
        // This check runs without the lock, so calls after the cache exists never synchronize.
        if (videoCache == null) {
            synchronized (this) {
                // Read again under the lock because another thread may have built the cache while
                // this one waited.
                videoCache = cache;
                if (videoCache == null) {
                    // Files go under the app cache dir in exo_video_cache, with
                    // exoplayer_internal.db kept by the database provider.
                    videoCache = new SimpleCache(new File(app.getCacheDir(), "exo_video_cache"), new NoOpCacheEvictor(), new StandaloneDatabaseProvider(app.getApplicationContext()));
                    cache = videoCache;
                }
            }
        }
        return videoCache;
    }

    static {
        VideoCacheProvider videoCacheProvider = new VideoCacheProvider();
        instance = videoCacheProvider;
    }
}
