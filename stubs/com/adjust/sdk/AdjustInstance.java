// Stand-in for Adjust's AdjustInstance (com.adjust.sdk, not served here): events are written to
// the log instead of being sent to Adjust's servers.
package com.adjust.sdk;

import android.util.Log;

public class AdjustInstance {
    public void trackEvent(AdjustEvent event) {
        Log.i("Adjust", "event " + event.getEventToken() + " product=" + event.getProductId() + " order=" + event.getOrderId());
    }
}
