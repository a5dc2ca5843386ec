/*
 * Cancels and closes an activity: invoke sets the result to 0 (Activity.RESULT_CANCELED), then
 * finishes the activity and returns Unit.
 */
package com.zennoto.aivideo.photoeditor.generating;

import android.app.Activity;

import kotlin.Unit;

import util.ZeroArgAction;

public final class CancelActivityAction implements ZeroArgAction {
    public final int variant;
    public final Activity activity;

    public CancelActivityAction(Activity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same work, so any int variant gives the same outcome.
        switch (variant) {
            case 0:
                {
                    // With a null activity, neither call happens and invoke still returns Unit;
                    // setResult runs before finish so the caller gets the cancel code.
                    Activity activity = this.activity;
                    if (activity != null) {
                        activity.setResult(0);
                    }
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Activity activity = this.activity;
                    if (activity != null) {
                        activity.setResult(0);
                    }
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
