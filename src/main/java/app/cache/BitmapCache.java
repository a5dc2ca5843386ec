/*
 * Contract for a bitmap cache keyed by CacheKey that stores each bitmap together with string
 * headers.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCache {
    CacheEntry fetch(CacheKey key);
    void store(CacheKey key, Bitmap bitmap, Map<String, String> headers);
    void trim(int key);
}
