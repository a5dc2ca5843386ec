/*
 * Reacts to the install-referrer connection result. It records where the install came from in the
 * "snow_analysis" preferences, reports the raw referrer and any click id to AnalyticsTracker, and
 * calls PendingEvents.drainPending so queued events are flushed. The referrer client held in
 * target is closed at the end of the callback. The payload is cast to the application context each
 * time preferences are written, so it must hold the App instance.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.UrlQuerySanitizer;
import android.text.TextUtils;

import app.analytics.AnalyticsTracker;
import app.analytics.PendingEvents;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.zennoto.aivideo.photoeditor.App;

import java.util.HashMap;
import java.util.Iterator;

/**
 * One holder used in several unrelated roles. The constructor sets type and decides how payload
 * and target must be cast: 0 card padding, 1 parameter list for toString, 2 string lookup, 4
 * extractor loading, 7 bitmap cache. Calling a method meant for another role fails with a
 * ClassCastException. The three-argument constructor leaves type and both fields to the caller.
 * Only the app's role is built: the install-referrer listener (payload the App, target the
 * InstallReferrerClient it listens to), started by App.onCreate. The library roles stand in
 * TypedHolder.library.java, out of the build.
 */
public final class TypedHolder implements InstallReferrerStateListener {
    public final int type;
    public Object payload;
    public final Object target;

    public TypedHolder(int type, Object payload, Object target) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // Only dereferences the lock, throwing NullPointerException if it is null; a lost
        // connection neither drains the queue nor records anything.
        PendingEvents.lock.getClass();
    }

    @Override
    public void onInstallReferrerSetupFinished(int i) {
        InstallReferrerClient installReferrerClient = (InstallReferrerClient) this.target;
        // Response code 0 is OK in the install-referrer library. Codes 1 (service unavailable) and
        // 2 (feature not supported) drain the queue without recording a source, and any other code
        // only closes the connection.
        if (i == 0) {
            PendingEvents.lock.getClass();
            try {
                ReferrerDetails installReferrer = installReferrerClient.getInstallReferrer();
                String installReferrer2 = installReferrer.getInstallReferrer();
                // An empty or null referrer is treated as an organic install.
                if (TextUtils.isEmpty(installReferrer2)) {
                    Context context = (App) this.payload;
                    SharedPreferences sharedPreferences = context.getSharedPreferences("snow_analysis", 0);
                    SharedPreferences.Editor editor = sharedPreferences == null ? null : sharedPreferences.edit();
                    if (editor != null) {
                        editor.putString("install_source", "organic");
                        editor.apply();
                    }
                    PendingEvents.drainPending();
                } else {
                    Context context2 = (App) this.payload;
                    SharedPreferences sharedPreferences2 = context2.getSharedPreferences("snow_analysis", 0);
                    SharedPreferences.Editor editor2 = sharedPreferences2 == null ? null : sharedPreferences2.edit();
                    if (editor2 != null) {
                        editor2.putString("install_referrer", installReferrer2);
                        editor2.apply();
                    }
                    // Split the referrer into 90-character chunks
                    HashMap map = new HashMap();
                    // Example: a 200-character referrer gives 2 full chunks plus 1 partial, so
                    // data_0 covers characters 0 to 89, data_1 covers 90 to 179 and data_2 covers
                    // 180 to 199.
                    int length = installReferrer2.length();
                    int i2 = (length / 90) + (length % 90 != 0 ? 1 : 0);
                    for (int i3 = 0; i3 < i2; i3++) {
                        map.put("data_" + i3, installReferrer2.substring(i3 * 90, Math.min((i3 + 1) * 90, length)));
                    }
                    AnalyticsTracker.getInstance().trackEvent("se_install_referrer", map);
                    UrlQuerySanitizer urlQuerySanitizer = new UrlQuerySanitizer();
                    // Without this, getValue returns null for parameter names not registered on
                    // the sanitizer, so both lookups would always miss.
                    urlQuerySanitizer.setAllowUnregisteredParamaters(true);
                    urlQuerySanitizer.parseQuery(installReferrer2);
                    String medium = urlQuerySanitizer.getValue("utm_medium");
                    String gclid = urlQuerySanitizer.getValue("gclid");
                    // A paid click is assumed when utm_medium equals cpc in any letter case, or
                    // when a gclid is present; every other referrer is stored as organic.
                    if ("cpc".equalsIgnoreCase(medium) || gclid != null) {
                        Context context3 = (App) this.payload;
                        SharedPreferences sharedPreferences3 = context3.getSharedPreferences("snow_analysis", 0);
                        SharedPreferences.Editor editor3 = sharedPreferences3 == null ? null : sharedPreferences3.edit();
                        if (editor3 != null) {
                            editor3.putString("install_source", "cpc");
                            editor3.apply();
                        }
                    } else {
                        Context context4 = (App) this.payload;
                        SharedPreferences sharedPreferences4 = context4.getSharedPreferences("snow_analysis", 0);
                        SharedPreferences.Editor editor4 = sharedPreferences4 == null ? null : sharedPreferences4.edit();
                        if (editor4 != null) {
                            editor4.putString("install_source", "organic");
                            editor4.apply();
                        }
                    }
                    if (gclid != null) {
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                        HashMap map2 = new HashMap();
                        map2.put("gclid", gclid);
                        // The library reports server timestamps in seconds; multiplying by 1000
                        // stores them as milliseconds.
                        map2.put("referrer_click_time", Long.valueOf(installReferrer.getReferrerClickTimestampServerSeconds() * 1000));
                        map2.put("install_begin_time", Long.valueOf(installReferrer.getInstallBeginTimestampServerSeconds() * 1000));
                        map2.put("install_version", installReferrer.getInstallVersion());
                        // The referrer sent with this event is cut to at most 100 characters.
                        map2.put("install_referrer", installReferrer2.substring(0, Math.min(installReferrer2.length(), 100)));
                        tracker.trackEvent("track_gclid", map2);
                    }
                    // The install source is recorded, so the queued events are flushed as in the organic branch.
                    PendingEvents.drainPending();
                }
            } catch (Exception failure) {
                // Any exception from the referrer calls, the preferences or tracking lands here
                // and is reported with the fixed reason RemoteException. No install source is
                // stored, but the queue is still drained.
                AnalyticsTracker tracker2 = AnalyticsTracker.getInstance();
                HashMap map3 = new HashMap();
                map3.put("reason", "RemoteException");
                tracker2.trackEvent("install_source_failed", map3);
                PendingEvents.drainPending();
            }
        } else if (i != 1) {
            if (i == 2) {
                PendingEvents.lock.getClass();
                PendingEvents.drainPending();
            }
        } else {
            PendingEvents.drainPending();
            PendingEvents.lock.getClass();
        }
        // Closes the connection whichever branch ran, unless the failure handler itself throws.
        installReferrerClient.endConnection();
    }

}
