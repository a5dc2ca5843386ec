/*
 * Broadcast receiver that asks the AnalyticsTracker singleton to report activity, but only for
 * intents whose action equals "event_active"; any other action is ignored.
 */
package com.rensara.tracker.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.analytics.AnalyticsTracker;

public class ActiveReportAlarmReceiver extends BroadcastReceiver {
    public static long lastReportTime;
    public static final int reportFlag;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // TextUtils.equals accepts a null action, which just fails the match.
        if (TextUtils.equals("event_active", intent.getAction())) {
            AnalyticsTracker.getInstance().reportActive();
        }
    }

    static {
        reportFlag = 0;
    }
}
