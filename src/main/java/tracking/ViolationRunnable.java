package tracking;

import android.content.SharedPreferences;

import app.analytics.ActivityTracker;
import app.analytics.AnalyticsTracker;

/**
 * The tracker's posted tasks, picked by kind: 0 enables a sink and sends its queued events, 24 is
 * ActivityTracker's delayed check after the last activity paused, 25 sends the first-open event
 * once per install.
 */
public final class ViolationRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public ViolationRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                AnalyticsSink sink = (AnalyticsSink) owner;
                synchronized (sink.enabled) {
                    for (EventRecord record : sink.queuedEvents) {
                        sink.logEvent(record.name, record.params);
                    }
                    sink.queuedEvents.clear();
                    sink.enabled.set(true);
                }
                sink.initialized.set(true);
                return;
            }
            case 24: {
                // No activity resumed within the delay: the app left the foreground. The next
                // resume then counts as a return, and a stop with nothing started ends the session.
                ActivityTracker activityTracker = (ActivityTracker) owner;
                if (activityTracker.resumedCount == 0) {
                    activityTracker.skipNextResume = true;
                }
                if (activityTracker.startedCount == 0 && activityTracker.skipNextResume && !activityTracker.firstLaunch) {
                    activityTracker.tracker.trackEvent("event_app_stop", null);
                    activityTracker.firstLaunch = true;
                }
                return;
            }
            default: {
                AnalyticsTracker tracker = (AnalyticsTracker) owner;
                SharedPreferences prefs = tracker.app.getSharedPreferences("snowball_tracker", 0);
                if (!prefs.getBoolean("has_send_first_open_event", false)) {
                    tracker.trackEvent("event_first_open", null);
                    prefs.edit().putBoolean("has_send_first_open_event", true).apply();
                }
            }
        }
    }
}
