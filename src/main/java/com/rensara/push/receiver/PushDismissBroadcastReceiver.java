/*
 * Handles notification dismiss broadcasts. It acts only on intents whose action equals ACTION and
 * that carry a non-empty push_id extra, and then touches dismissTracker. All other intents are
 * ignored.
 */
package com.rensara.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class PushDismissBroadcastReceiver extends BroadcastReceiver {
    public static final Object dismissTracker = new Object();
    /** The action of the delete intent that AppFirebaseMessagingService puts on its notifications. */
    public static final String ACTION = "com.rensara.push.intent.DISMISS";

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        // The literal matches ACTION, so delete intents built with ACTION pass this check.
        if ("com.rensara.push.intent.DISMISS".equals(intent.getAction())) {
            String pushId = intent.getStringExtra("push_id");
            if (!TextUtils.isEmpty(pushId)) {
                dismissTracker.getClass();
            }
        }
    }
}
