// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served
// here. Only the members the app calls. Values are the in-app defaults set through
// setDefaultsAsync; there is no Remote Config server, so every fetch fails (as an offline fetch
// does), nothing new is ever activated and no realtime update arrives.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    public static final int LAST_FETCH_STATUS_FAILURE = 1;
    public static final int LAST_FETCH_STATUS_THROTTLED = 2;

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new LinkedHashMap<>();
    private final Map<String, String> activated = new LinkedHashMap<>();
    private volatile int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;
    private CustomSignals customSignals;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public synchronized String getString(String key) { return getValue(key).asString(); }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        String v = activated.containsKey(key) ? activated.get(key) : defaults.get(key);
        return new FirebaseRemoteConfigValue(v == null ? "" : v);
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (String key : defaults.keySet()) all.put(key, getValue(key));
        for (String key : activated.keySet()) all.put(key, getValue(key));
        return all;
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        lastFetchStatus = LAST_FETCH_STATUS_FAILURE;
        return Tasks.forException(new FirebaseRemoteConfigException("No Remote Config server is reachable."));
    }

    public Task<Boolean> activate() { return Tasks.forResult(false); }

    public Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch(settings.minimumFetchIntervalInSeconds);
        return Tasks.forException(fetch.getException());
    }

    public Task<FirebaseRemoteConfigInfo> ensureInitialized() {
        final int status = lastFetchStatus;
        return Tasks.forResult(() -> status);
    }

    /**
     * The signals are only stored, whereas the library sends them with its fetch requests; no
     * fetch here reaches a server.
     */
    public synchronized Task<Void> setCustomSignals(CustomSignals signals) {
        this.customSignals = signals;
        return Tasks.forResult(null);
    }

    /**
     * The stored settings reach only fetch, which ignores its interval argument, so no fetch is
     * throttled as the library's would be.
     */
    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads a defaults XML resource: {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...}. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        // Parses the XML on the calling thread and returns a task that is already complete,
        // whereas the library does this work in the background.
        try {
            Context context = FirebaseApp.getInstance().getApplicationContext();
            Map<String, String> read = new LinkedHashMap<>();
            try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
                String tag = null, key = null, value = null;
                for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                    if (e == XmlPullParser.START_TAG) {
                        tag = parser.getName();
                    } else if (e == XmlPullParser.TEXT) {
                        if ("key".equals(tag)) key = parser.getText();
                        else if ("value".equals(tag)) value = parser.getText();
                    } else if (e == XmlPullParser.END_TAG) {
                        if ("entry".equals(parser.getName()) && key != null) read.put(key, value == null ? "" : value);
                        if ("entry".equals(parser.getName())) { key = null; value = null; }
                        tag = null;
                    }
                }
            }
            synchronized (this) {
                defaults.clear();
                defaults.putAll(read);
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** Realtime updates come from the server; with none, the listener is kept and never called. */
    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        return () -> {};
    }
}
