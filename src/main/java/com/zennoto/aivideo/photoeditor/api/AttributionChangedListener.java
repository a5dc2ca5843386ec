package com.zennoto.aivideo.photoeditor.api;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

import j5.AppDispatchers;
import kotlinx.coroutines.A;

public final class AttributionChangedListener implements OnAttributionChangedListener {

    @Override
    public final void onAttributionChanged(AdjustAttribution adjustAttribution) {
        String.valueOf(adjustAttribution);

        AttributionUtils.attribution = adjustAttribution;
        A.x(AttributionUtils.scope, null, null, new AttributionUtils$initWith$1$1(adjustAttribution, null), 3);
        A.x(A.c(AppDispatchers.background), null, null, new AttributionUtils$initWith$1$2(null), 3);
    }

}
