/*
 * Calls HomeInfiniteAutoBanner with the stored item list, the enabled flag and the Composer given
 * to invoke. The value passed through b_2.I is built from 1 in every branch, and the changed
 * constructor argument is not kept.
 */
package com.zennoto.aivideo.photoeditor.home.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final boolean $enabled;
    // Selects which composable call this lambda restarts.
    public final int lambdaId;
    public final List $items;

    public ListContentLambda(boolean enabled, int changed, int lambdaId, List items) {
        this.lambdaId = lambdaId;
        this.$items = items;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        switch (this.lambdaId) {
            case 0:
                // The Composer argument is cast without a check, so invoke must receive a
                // Composer.
                HomeInfiniteAutoBannerKt.HomeInfiniteAutoBanner(this.$items, this.$enabled, composer, b_2.I(1));
                return Unit.INSTANCE;
            default:
                HomeInfiniteAutoBannerKt.HomeInfiniteAutoBanner(this.$items, this.$enabled, composer, b_2.I(1));
                return Unit.INSTANCE;
        }
    }
}
