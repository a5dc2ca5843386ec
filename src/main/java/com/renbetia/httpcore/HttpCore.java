/*
 * Holds process-wide HTTP settings. These are the application context from init, a channel value
 * handed to BasicInfoUtils, an optional backend override for URLs, and a user token that is cached
 * in memory and persisted in SharedPreferences.
 */
package com.renbetia.httpcore;

import android.content.Context;
import android.text.TextUtils;

import com.renbetia.httpcore.utils.BasicInfoUtils;

public class HttpCore {
    public static Context applicationContext = null;

    private static final String KEY_USER_TOKEN = "userToken";
    private static final String PREF_NAME = "http_core_config";
    private static volatile String userToken = "";

    /** Setting that points the app's hosts at another server (e.g. the stand-in backend): "http://host:port". */
    public static final String BACKEND_PROPERTY = "backend.url";

    /** The given URL, or the same path on the server that the backend.url setting names. */
    public static String host(String url) {
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (TextUtils.isEmpty(backend)) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return backend + (path < 0 ? "" : url.substring(path));
    }

    public static void init(Context context, String channel) {
        if(context == null) {
            return;
        }
        applicationContext = context.getApplicationContext();
        BasicInfoUtils.EXTRAINFO.put("key_channel", channel);
    }

    public static String getUserToken() {
        if (!TextUtils.isEmpty(userToken)) {
            return userToken;
        }

        if (applicationContext == null) {
            return "";
        }

        // This is a double-checked load: the volatile field skips the lock once a token is cached,
        // and the lock serializes concurrent first reads. An empty stored token is not cached, so
        // preferences are reread on each call until a token is set.
        synchronized (HttpCore.class) {
            if (TextUtils.isEmpty(userToken)) {
                userToken = applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                        .getString(KEY_USER_TOKEN, "");
            }
        }
        return userToken != null ? userToken : "";
    }

    public static void clear() {
        userToken = "";
        if (applicationContext != null) {
            applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .edit().remove(KEY_USER_TOKEN).apply();
        }
    }

    public static void setUserToken(String token) {
        // Calls made before init are ignored, so the token is neither cached nor stored.
        if(applicationContext == null) {
            return;
        }

        userToken = token != null ? token : "";
        applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit().putString(KEY_USER_TOKEN, userToken).apply();
    }
}
