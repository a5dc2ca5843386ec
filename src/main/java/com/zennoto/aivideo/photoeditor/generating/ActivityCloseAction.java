/*
 * Closes an activity from a generating screen after reporting which action led there. Variants 0
 * and 1 report "back_to_home", and every other variant reports "close". Each branch then sets the
 * result to -1 (Activity.RESULT_OK) and finishes the activity.
 */
package com.zennoto.aivideo.photoeditor.generating;

import android.app.Activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActivityCloseAction implements Function0 {
    // Selects which action is reported before closing.
    public final int variant;
    /**
     * Receives the action name through reportAction before the activity is touched.
     */
    public final GeneratingCallbacks generatingCallbacks;
    /**
     * May be null; then the report still happens, but no result is set and nothing is finished.
     */
    public final Activity activity;

    public ActivityCloseAction(GeneratingCallbacks generatingCallbacks, Activity activity, int variant) {
        this.variant = variant;
        this.generatingCallbacks = generatingCallbacks;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // For example, variant 2 reports "close". The report comes first in every branch, so it is
        // recorded even when activity is null.
        switch (variant) {
            case 0:
                {
                    generatingCallbacks.reportAction("back_to_home");
                    Activity activity = this.activity;
                    if (activity != null) {
                        // The result must be set before finish so that the calling activity
                        // receives it.
                        activity.setResult(-1);
                    }
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    generatingCallbacks.reportAction("back_to_home");
                    Activity activity = this.activity;
                    if (activity != null) {
                        activity.setResult(-1);
                    }
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    generatingCallbacks.reportAction("close");
                    Activity activity = this.activity;
                    if (activity != null) {
                        activity.setResult(-1);
                    }
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
