/*
 * Counts started and resumed activities to spot when the app as a whole comes to the foreground or
 * leaves it, and reports those moments through the shared AnalyticsTracker. The started count
 * going from 0 to 1 while firstLaunch is set logs the start and launch events, and going back to 0
 * logs the stop event and sets firstLaunch again. The resumed count reaching 0 posts pauseCheck to
 * a main-thread handler with a 700 ms delay, and a later resume removes it. The counters are plain
 * fields with no locking, so they rely on Android delivering lifecycle callbacks on the main
 * thread.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import tracking.ViolationRunnable;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final AnalyticsTracker tracker;
    public int startedCount = 0;
    public int resumedCount = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ViolationRunnable pauseCheck;
    public boolean firstLaunch = true;
    public boolean skipNextResume = true;

    public ActivityTracker(AnalyticsTracker tracker) {
        this.tracker = tracker;
        this.pauseCheck = new ViolationRunnable(this, 24);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int i = this.resumedCount - 1;
        this.resumedCount = i;
        if (i == 0) {
            // The check runs only if no activity resumes within 700 ms, so moving between two
            // activities does not trigger it.
            this.handler.postDelayed(this.pauseCheck, 700L);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int i = this.resumedCount + 1;
        this.resumedCount = i;
        if (i == 1) {
            // The very first resume has no earlier pause, so nothing can be queued yet; it only
            // clears the flag, and every later 0-to-1 resume cancels a pending check.
            if (this.skipNextResume) {
                this.skipNextResume = false;
            } else {
                this.handler.removeCallbacks(this.pauseCheck);
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int i = this.startedCount + 1;
        this.startedCount = i;
        // When switching activities, the next one starts before the previous one stops, so the
        // count goes 1, 2, 1 and no new start event is logged.
        if (i == 1 && this.firstLaunch) {
            AnalyticsTracker analyticsTracker = this.tracker;
            analyticsTracker.trackEvent("event_app_start", null);
            analyticsTracker.trackEvent("event_launch", null);
            this.firstLaunch = false;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int i = this.startedCount - 1;
        this.startedCount = i;
        // The stop event is sent only while skipNextResume is still set, and that flag is cleared
        // by the first resume.
        if (i == 0 && this.skipNextResume) {
            this.tracker.trackEvent("event_app_stop", null);
            this.firstLaunch = true;
        }
    }
}
