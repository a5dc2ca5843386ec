/*
 * Composable callback that, on each invoke, calls SignInBottomSheetKt.DayLabel with the stored
 * int, the two longs in constructor order, the modifier, the Composer from the first argument,
 * flags computed from 433 and the stored defaults value.
 */
package com.zennoto.aivideo.photoeditor.signin;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import functions.BinaryLambda;

import kotlin.Unit;

public final class DayCardLambda implements BinaryLambda {
    public final int DayLabel;
    public final long DayCard;
    public final long DailyBonusClickHandler;
    public final Modifier info;
    public final int defaults;

    /**
     * The first long j goes to field DayCard and j2 to DailyBonusClickHandler; the fifth argument
     * i2 is not kept.
     */
    public DayCardLambda(Modifier modifier, long j, long j2, int i, int i2, int defaults) {
        this.DayLabel = i;
        this.DayCard = j;
        this.DailyBonusClickHandler = j2;
        this.info = modifier;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int flags = androidx.compose.runtime.b_2.I(433);
        Modifier modifier = this.info;
        SignInBottomSheetKt.DayLabel(this.DayLabel, this.DayCard, this.DailyBonusClickHandler, modifier, (Composer) obj, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
