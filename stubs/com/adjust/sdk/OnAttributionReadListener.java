// Stand-in for the Adjust SDK's OnAttributionReadListener (Adjust is not served here).
package com.adjust.sdk;

public interface OnAttributionReadListener {
    void onAttributionRead(AdjustAttribution attribution);
}
