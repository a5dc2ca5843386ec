/*
 * Tracks which activity is in front for the guard. Each resume stores the activity in a weak
 * reference and asks the guard whether to show its dialog. The weak reference lets a finished
 * activity be collected even though the guard outlives it.
 */
package guard;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.mimedex.guard.lib.OtterNative;

import java.lang.ref.WeakReference;

/**
 * Keeps OtterNative.currentActivity on the resumed activity and gives each resumed activity the
 * chance to show the integrity dialog.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private final OtterNative guard;

    public ActivityLifecycleTracker(OtterNative guard) {
        this.guard = guard;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        guard.currentActivity = new WeakReference<>(activity);
        guard.maybeShowIntegrityDialog();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The reference is cleared only while the paused activity is still the stored one, so a
        // late pause from an older activity does not wipe a newer resumed one.
        if (guard.currentActivity.get() == activity) guard.currentActivity = new WeakReference<>(null);
    }

    /**
     * The remaining callbacks do nothing.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
