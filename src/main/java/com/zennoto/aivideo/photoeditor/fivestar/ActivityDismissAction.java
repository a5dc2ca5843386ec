/*
 * Callback that first calls b_2.z on the captured activity, skipping that call when the activity
 * is null, then always runs the wrapped action.
 */
package com.zennoto.aivideo.photoeditor.fivestar;

import android.app.Activity;

import functions.ZeroArgAction;
import kotlin.Unit;

public final class ActivityDismissAction implements ZeroArgAction {
    public final Activity activity;
    public final ZeroArgAction action;

    public ActivityDismissAction(Activity activity, ZeroArgAction action) {
        this.activity = activity;
        this.action = action;
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        Activity activity = this.activity;
        // A null activity only skips this call; the wrapped action below still runs.
        if (activity != null) {
            android.support.v4.media.session.b_2.z(activity);
        }
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
