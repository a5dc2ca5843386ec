// Stand-in for the Adjust SDK's OnAdidReadListener (Adjust is not served here).
package com.adjust.sdk;

public interface OnAdidReadListener {
    void onAdidRead(String adid);
}
