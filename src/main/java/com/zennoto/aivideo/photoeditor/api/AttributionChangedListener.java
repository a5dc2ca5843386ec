package com.zennoto.aivideo.photoeditor.api;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

public final class AttributionChangedListener implements OnAttributionChangedListener {

    @Override
    public final void onAttributionChanged(AdjustAttribution adjustAttribution) {
        String.valueOf(adjustAttribution);

        // Stores it, emits it through InitialAttributionEmitter on the main scope and runs
        // InitialPolicyUpdate on a background scope.
        AttributionUtils.onAttributionChanged(adjustAttribution);
    }

}
