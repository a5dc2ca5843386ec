/*
 * Holds a BitmapCache together with its CacheSettings in two final fields, set once in the
 * constructor and never null-checked.
 */
package app.cache;

import config.CacheSettings;

public final class CacheBundle {
    public final CacheSettings settings;
    public final BitmapCache cache;

    public CacheBundle(BitmapCache cache, CacheSettings settings) {
        this.cache = cache;
        this.settings = settings;
    }
}
