/*
 * Holds the guard, an activity and an integrity state so that showing the dialog can be queued as
 * a Runnable; run passes all three unchanged to OtterNative.showIntegrityDialogSafely.
 */
package dialog;

import android.app.Activity;

import com.mimedex.guard.lib.OtterNative;

/**
 * Shows the integrity dialog for the given state on its own thread.
 */
public final class IntegrityDialogRunnable implements Runnable {
    private final OtterNative guard;
    private final Activity activity;
    private final int integrityState;

    public IntegrityDialogRunnable(OtterNative guard, Activity activity, int integrityState) {
        this.guard = guard;
        this.activity = activity;
        this.integrityState = integrityState;
    }

    @Override
    public void run() {
        OtterNative.showIntegrityDialogSafely(guard, activity, integrityState);
    }
}
