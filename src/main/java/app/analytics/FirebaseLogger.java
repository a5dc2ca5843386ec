/*
 * An AnalyticsSink that forwards events and user properties to FirebaseAnalytics. logEvent turns
 * the parameter map into a Bundle and trims the event name before logging. setUserProperties trims
 * each name and value before setting it. firebaseAnalytics is not set by the constructor and must
 * be assigned before either method is called.
 */
package app.analytics;

import android.app.Application;
import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import tracking.AnalyticsSink;

public final class FirebaseLogger extends AnalyticsSink {
    public final Application app;
    public FirebaseAnalytics firebaseAnalytics;

    public FirebaseLogger(Application app) {
        this.app = app;
    }

    @Override
    public final void logEvent(String name, Map map) {
        Bundle bundle;
        // A null map is passed on as a null Bundle, meaning an event with no parameters.
        if (map != null) {
            bundle = new Bundle();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object value = entry.getValue();
                // Only Integer, Boolean, Float, Double, Long and String values are copied, and
                // other types are dropped; for example {"count": 3, "tags": a list} yields a
                // Bundle holding only count.
                if (value instanceof Integer) {
                    bundle.putInt((String) entry.getKey(), ((Integer) value).intValue());
                } else if (value instanceof Boolean) {
                    bundle.putBoolean((String) entry.getKey(), ((Boolean) value).booleanValue());
                } else if (value instanceof Float) {
                    bundle.putFloat((String) entry.getKey(), ((Float) value).floatValue());
                } else if (value instanceof Double) {
                    bundle.putDouble((String) entry.getKey(), ((Double) value).doubleValue());
                } else if (value instanceof Long) {
                    bundle.putLong((String) entry.getKey(), ((Long) value).longValue());
                } else if (value instanceof String) {
                    bundle.putString((String) entry.getKey(), (String) value);
                }
            }
        } else {
            bundle = null;
        }
        // Dashes become underscores and the name is capped at 40 characters.
        if (name != null) {
            // For example "photo-edit-done" becomes "photo_edit_done", and a 50-character name
            // keeps its first 40 characters.
            if (name.contains("-")) {
                name = name.replace("-", "_");
            }
            if (name.length() > 40) {
                name = name.substring(0, 40);
            }
        }
        this.firebaseAnalytics.logEvent(name, bundle);
    }

    public final void setUserProperties(ArrayList properties) {
        // An empty list sets nothing.
        if (properties.size() > 0) {
            for (int i = 0; i < properties.size(); i++) {
                Pair pair = (Pair) properties.get(i);
                String name = (String) pair.first;
                String value = (String) pair.second;
                // A null value becomes an empty string, so the length check below never sees null.
                if (value == null) {
                    value = "";
                }
                // Entries with a null name are skipped entirely.
                if (name != null) {
                    // Names get underscores and are capped at 24 characters, values at 36.
                    if (name.contains("-")) {
                        name = name.replace("-", "_");
                    }
                    // For example a 30-character name keeps its first 24 characters, and a
                    // 50-character value keeps its first 36.
                    if (name.length() > 24) {
                        name = name.substring(0, 24);
                    }
                    if (value.length() > 36) {
                        value = value.substring(0, 36);
                    }
                    this.firebaseAnalytics.setUserProperty(name, value);
                }
            }
        }
    }
}
