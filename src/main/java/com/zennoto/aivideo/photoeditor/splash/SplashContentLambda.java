/*
 * Composable callback holding a Modifier: each invoke passes that modifier, the Composer from the
 * first argument and flags computed from 7 to a_2.a; the constructor's int is not kept.
 */
package com.zennoto.aivideo.photoeditor.splash;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import functions.BinaryLambda;

import kotlin.Unit;

public final class SplashContentLambda implements BinaryLambda {
    public final Modifier DayCard;

    public SplashContentLambda(Modifier modifier, int i) {
        this.DayCard = modifier;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int flags = androidx.compose.runtime.b_2.I(7);
        kotlinx.serialization.json.internal.a_2.a(this.DayCard, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}
