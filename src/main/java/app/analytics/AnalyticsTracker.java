/*
 * A process-wide singleton that passes analytics events on to registered sinks. trackEvent drops
 * an event if app is unset or the name is in disabledEvents. Otherwise it hands the event to every
 * sink in eventSinks, queuing it as an EventRecord on any sink whose enabled flag is off.
 * reportActive sends at most one event_active report per two hours, keeping its timestamps in the
 * "snowball_tracker" preferences. setUserProperties forwards a property list to every sink in
 * firebaseLoggers and eventSinks. app must be assigned before reportActive runs, because that
 * method uses it with no null check.
 */
package app.analytics;

import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import tracking.AnalyticsSink;
import tracking.EventRecord;

public final class AnalyticsTracker {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile AnalyticsTracker instance;
    public static final Object lock = new Object();
    public Application app;
    public final CopyOnWriteArrayList firebaseLoggers = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList eventSinks = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList analyticsSinks = new CopyOnWriteArrayList();
    public boolean debug = true;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Bundle sessionBundle = new Bundle();
    public LinkedHashSet disabledEvents;

    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker();
                }
            }
        }
        return instance;
    }

    public final void reportActive() {
        // A missing key reads as 0, so the first call on a fresh install always reports.
        long lastReportTime = this.app.getSharedPreferences("snowball_tracker", 0).getLong("last_report_active_time", 0L);
        long currentTimeMillis = System.currentTimeMillis();
        // Report at most every two hours, or when the clock went backwards.
        if (currentTimeMillis < lastReportTime || currentTimeMillis - lastReportTime > 7200000) {
            HashMap params = new HashMap();
            AnalyticsTracker analyticsTracker = this;
            // keep_alive_time is now minus first_use_time; if first_use_time was never stored it
            // defaults to 0, and the value becomes the whole epoch time in milliseconds.
            params.put("keep_alive_time", Long.valueOf(currentTimeMillis - analyticsTracker.app.getSharedPreferences("snowball_tracker", 0).getLong("first_use_time", 0L)));
            params.put("app_standby_bucket", Integer.valueOf(((UsageStatsManager) this.app.getSystemService("usagestats")).getAppStandbyBucket()));
            trackEvent("event_active", params);
            // The new timestamp is stored after the event is handed off, so an exception during
            // tracking leaves the old time and the next call tries again.
            SharedPreferences.Editor editor = analyticsTracker.app.getSharedPreferences("snowball_tracker", 0).edit();
            editor.putLong("last_report_active_time", currentTimeMillis);
            editor.apply();
        }
    }

    public final void trackEvent(String eventName, Map map) {
        if (this.app != null) {
            LinkedHashSet disabled = this.disabledEvents;
            // A null disabledEvents set means no event name is filtered.
            if (disabled == null || !disabled.contains(eventName)) {
                // Iterating a CopyOnWriteArrayList walks a snapshot, so sinks added during the
                // loop do not disturb it and receive only later events.
                Iterator it = this.eventSinks.iterator();
                while (it.hasNext()) {
                    AnalyticsSink analyticsSink = (AnalyticsSink) it.next();
                    if (!analyticsSink.enabled.get()) {
                        // The flag is read again while holding its monitor, so a sink enabled
                        // between the two reads logs the event directly instead of queuing it.
                        synchronized (analyticsSink.enabled) {
                            // Queue the event until the sink is enabled.
                            if (!analyticsSink.enabled.get()) {
                                EventRecord record = new EventRecord();
                                record.name = eventName;
                                record.params = map;
                                analyticsSink.queuedEvents.add(record);
                                // continue skips the direct logEvent below, so a queued event is
                                // not also delivered now.
                                continue;
                            }
                        }
                    }
                    analyticsSink.logEvent(eventName, map);
                }
                if (this.debug) {
                    Object imageUploadUtil = lock;
                    // Debug pass over the event parameters.
                    if (map != null) {
                        map.size();
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            String key = (String) entry.getKey();
                            Objects.toString(entry.getValue());
                        }
                    }
                    imageUploadUtil.getClass();
                }
                return;
            }
            lock.getClass();
            return;
        }
        lock.getClass();
    }

    public final void setUserProperties(ArrayList properties) {
        Iterator it = this.firebaseLoggers.iterator();
        // Each element is cast to FirebaseLogger, so any other sink type in either list makes this
        // throw ClassCastException.
        while (it.hasNext()) {
            ((FirebaseLogger) ((AnalyticsSink) it.next())).setUserProperties(properties);
        }
        Iterator it2 = this.eventSinks.iterator();
        while (it2.hasNext()) {
            ((FirebaseLogger) ((AnalyticsSink) it2.next())).setUserProperties(properties);
        }
    }
}
