// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which is not served
// here. Only the members the app calls: custom keys, the user id and log lines are kept in memory
// for the next report; there is no Crashlytics server to send one to.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    final Map<String, String> customKeys = new LinkedHashMap<>();
    final List<String> logs = new ArrayList<>();
    String userId = "";

    public static FirebaseCrashlytics getInstance() { return instance; }

    public synchronized void setCustomKey(String key, String value) { customKeys.put(key, value); }

    public void setCustomKey(String key, boolean value) { setCustomKey(key, Boolean.toString(value)); }

    public synchronized void setUserId(String identifier) { userId = identifier == null ? "" : identifier; }

    public synchronized void log(String message) { logs.add(message); }
}
