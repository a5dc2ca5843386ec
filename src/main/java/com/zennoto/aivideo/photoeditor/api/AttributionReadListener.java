/*
 * Receives the Adjust attribution-read callback and hands the AdjustAttribution, unchanged, to
 * AdjustStarter.onAttributionRead.
 */
package com.zennoto.aivideo.photoeditor.api;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionReadListener;

public final class AttributionReadListener implements OnAttributionReadListener {

    @Override
    public final void onAttributionRead(AdjustAttribution adjustAttribution) {
        AdjustStarter.onAttributionRead(adjustAttribution);
    }
}
