// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which is not served
// here. Only the members the app calls: events and user properties go to the log, the app
// instance id is a random id kept in the app's preferences, as the real SDK keeps one per install.
package com.google.firebase.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;
    private final SharedPreferences prefs;
    private final Bundle defaultParameters = new Bundle();

    private FirebaseAnalytics(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("firebase_analytics_standin", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context);
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Bundle all = new Bundle(defaultParameters);
        if (params != null) {
            all.putAll(params);
        }
        Log.i(TAG, "event " + name + " " + all);
    }

    public void setUserProperty(String name, String value) {
        Log.i(TAG, "user property " + name + "=" + value);
    }

    public void setUserId(String id) {
        Log.i(TAG, "user id " + id);
    }

    public void setDefaultEventParameters(Bundle parameters) {
        defaultParameters.clear();
        if (parameters != null) {
            defaultParameters.putAll(parameters);
        }
    }

    public Task<String> getAppInstanceId() {
        String id = prefs.getString("app_instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("app_instance_id", id).apply();
        }
        return Tasks.forResult(id);
    }
}
