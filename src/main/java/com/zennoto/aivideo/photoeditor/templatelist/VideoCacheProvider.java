package com.zennoto.aivideo.photoeditor.templatelist;

import cache.CacheEvictor;
import cache.VideoCache;

import com.zennoto.aivideo.photoeditor.App;

import database.DatabaseHelper;
import filecache.FileCache;
import storage.DatabaseProvider;

import java.io.File;

public final class VideoCacheProvider {

    public static final VideoCacheProvider instance;
    public static VideoCache cache;
    public static DatabaseProvider databaseProvider;
    public static FileCache fileCache;

    public final VideoCache getVideoCache(App app) {
        VideoCache videoCache;
        videoCache = cache;
        // The second check under the lock lets concurrent first calls build only one VideoCache.
        // Later calls ignore the app argument.
        if (videoCache == null) {
            synchronized (this) {
                videoCache = cache;
                if (videoCache == null) {
                    // Files go under the app cache dir in exo_video_cache, with
                    // exoplayer_internal.db given to DatabaseHelper.
                    videoCache = new VideoCache(new File(app.getCacheDir(), "exo_video_cache"), new CacheEvictor(), new DatabaseHelper(app.getApplicationContext(), "exoplayer_internal.db", null, 1));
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
