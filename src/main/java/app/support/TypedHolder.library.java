package app.support;

// Library roles of TypedHolder that R8 merged in (CardView delegate padding, GMS Objects.ToStringHelper,
// StringResourceValueReader and availability cache, media3 DefaultExtractorsFactory.ExtensionLoader, coil
// RealStrongMemoryCache, a task result dispatcher), moved out of the build as they were (see not-built.txt).
// The app's role, the install-referrer listener, stays in TypedHolder.java.

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.UrlQuerySanitizer;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.cardview.widget.CardView;
import androidx.collection.w_2;

import app.analytics.AnalyticsTracker;
import app.analytics.PendingEvents;
import app.cache.BitmapCache;
import app.cache.CacheEntry;
import app.cache.CacheKey;
import app.cache.CachedValue;
import app.checks.Checks;
import app.executors.CallbackExecutor;
import app.extension.ExtensionLoader;
import app.extractor.Extractor;
import app.memory.CacheSettings;
import app.requests.RequestResult;
import app.requests.ResultTask;
import app.services.ServiceProvider;
import app.tasks.CodeTask;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.measurement.internal.o0_2;
import com.google.common.base.B;
import com.zennoto.aivideo.photoeditor.App;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One holder used in several unrelated roles. The constructor sets type and decides how payload
 * and target must be cast: 0 card padding, 1 parameter list for toString, 2 string lookup, 4
 * extractor loading, 7 bitmap cache. Calling a method meant for another role fails with a
 * ClassCastException. The three-argument constructor leaves type and both fields to the caller.
 */
public final class TypedHolder implements BitmapCache, InstallReferrerStateListener {
    public final int type;
    public Object payload;
    public final Object target;

    public TypedHolder(int type, Object payload, Object target) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Type 2: payload is the Resources and target is the package name that owns the given resource
     * id, which getStringResource searches.
     */
    public TypedHolder(Context context) {
        this.type = 2;
        Checks.checkNotNull(context);
        Resources resources = context.getResources();
        this.payload = resources;
        this.target = resources.getResourcePackageName(2131886174);
    }

    /**
     * Type 1: payload collects "name=value" strings that toString prints.
     */
    public TypedHolder(Object target) {
        this.type = 1;
        this.target = target;
        this.payload = new ArrayList();
    }

    public TypedHolder() {
        this.type = 3;
        ServiceProvider provider = ServiceProvider.INSTANCE;
        this.payload = new SparseIntArray();
        this.target = provider;
    }

    /**
     * Type 7: target is the bounded cache created with size and this holder. Bitmaps too large for
     * it go to payload.
     */
    public TypedHolder(int size, CacheSettings cacheSettings) {
        this.type = 7;
        this.payload = cacheSettings;
        this.target = new o0_2(size, (BitmapCache) this);
    }

    public TypedHolder(CardView cardView) {
        this.type = 0;
        this.target = cardView;
    }

    /**
     * Type 4: the flag in target records that the extension class was missing, so the lookup is
     * not repeated.
     */
    public TypedHolder(ExtensionLoader extensionLoader) {
        this.type = 4;
        this.payload = extensionLoader;
        this.target = new AtomicBoolean(false);
    }

    @Override
    public void store(CacheKey key, Bitmap bitmap, Map map) {
        int size = coil.util.b_2.d(bitmap);
        w_2 cache = (o0_2) this.target;
        int maxSize;
        synchronized ((com.google.gson.internal.b_2) cache.g_2) {
            maxSize = cache.b;
        }
        // A bitmap larger than the cache maximum never goes in. Any older entry under the key is
        // removed so fetch cannot return it, and the bitmap goes to payload with its size.
        if (size <= maxSize) {
            ((o0_2) this.target).l(key, new CacheEntry(bitmap, map, size));
        } else {
            ((o0_2) this.target).m(key);
            ((CacheSettings) this.payload).put(key, bitmap, map, size);
        }
    }

    @Override
    public CachedValue fetch(CacheKey key) {
        // Only the bounded cache is read; bitmaps that store sent to payload are not found here.
        CacheEntry entry = (CacheEntry) ((o0_2) this.target).h(key);
        if (entry != null) {
            return new CachedValue(entry.bitmap, entry.extras);
        }
        return null;
    }

    @Override
    public void trim(int i) {
        // Level 40 or more trims with -1. Levels 10 to 19 trim to half the current size, using
        // integer division: 8000 becomes 4000 and 7 becomes 3. Every other level leaves the cache
        // untouched.
        if (i >= 40) {
            ((o0_2) this.target).q(-1);
        } else if (10 <= i && i < 20) {
            w_2 cache = (o0_2) this.target;
            int size;
            synchronized ((com.google.gson.internal.b_2) cache.g_2) {
                size = cache.c;
            }
            ((o0_2) this.target).q(size / 2);
        }
    }

    /**
     * The value comes first and the name second, giving "str=obj". A null value prints as "null".
     */
    public void addParam(Object obj, String str) {
        ((ArrayList) this.payload).add(str + "=" + String.valueOf(obj));
    }

    /**
     * Returns null when the extension class is missing. Only ClassNotFoundException is latched.
     * Any other lookup failure is rethrown on every call.
     */
    public Extractor createExtractor(Object... args) {
        Constructor constructor;
        // The flag check and the lookup share one lock, so the missing class is recorded once and
        // seen by every later caller.
        synchronized ((AtomicBoolean) this.target) {
            if (((AtomicBoolean) this.target).get()) {
                constructor = null;
            } else {
                try {
                    constructor = ((ExtensionLoader) this.payload).getConstructor();
                } catch (ClassNotFoundException notFound) {
                    ((AtomicBoolean) this.target).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        // The instance is created outside the lock, so callers do not wait for each other's
        // constructors.
        try {
            return (Extractor) constructor.newInstance(args);
        } catch (Exception e2) {
            throw new IllegalStateException("Unexpected error creating extractor", e2);
        }
    }

    /**
     * getIdentifier returns 0 when no string with this name exists in the package, and that maps
     * to null.
     */
    public String getStringResource(String str) {
        int identifier = ((Resources) this.payload).getIdentifier(str, "string", (String) this.target);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.payload).getString(identifier);
    }

    /**
     * Code 0 passes the value on through ResultTask. Any other code goes through CodeTask. Both
     * run on the executor in target, not directly on this thread.
     */
    public void dispatchResult(RequestResult result) {
        RequestResult fetchResult = result;
        int code = fetchResult.code;
        if (code == 0) {
            CallbackExecutor executor = (CallbackExecutor) this.target;
            B callback = (B) this.payload;
            executor.execute(new ResultTask(1, callback, fetchResult.value));
            return;
        }
        ((CallbackExecutor) this.target).execute(new CodeTask(code, 3, (B) this.payload));
    }

    /**
     * Records the padding in d, then passes each side of c plus its padding. For example, c.left 4
     * with i 8 gives 12.
     */
    public void setContentPadding(int i, int i2, int i3, int i4) {
        CardView cardView = (CardView) this.target;
        cardView.d.set(i, i2, i3, i4);
        Rect rect = cardView.c;
        CardView.a(cardView, rect.left + i, rect.top + i2, rect.right + i3, rect.bottom + i4);
    }

    @Override
    public String toString() {
        // Only type 1 prints its parameters, as in "Name{a=1, b=2}". Every other type uses
        // Object's default form.
        switch (this.type) {
            case 1:
                StringBuilder builder = new StringBuilder(100).append(this.target.getClass().getSimpleName()).append('{');
                int size = ((ArrayList) this.payload).size();
                for (int i = 0; i < size; i++) {
                    String str = (String) ((ArrayList) this.payload).get(i);
                    builder.append(str);
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                return builder.append('}').toString();
            default:
                return super.toString();
        }
    }
}
