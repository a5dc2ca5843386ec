package com.zennoto.aivideo.photoeditor.signin;

import android.content.Context;

import app.event.EventTracker;

import androidx.compose.runtime.c0_2;

import functions.ContentRenderer;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.B;

import kotlinx.coroutines.A;
import kotlinx.coroutines.y_2;

public final class DailyBonusClickHandler implements ContentRenderer {
    public final Context DayCard;
    public final c0_2 info;
    public final y_2 kind;

    public DailyBonusClickHandler(y_2 coroutineScope, c0_2 mutableState, Context context) {
        this.kind = coroutineScope;
        this.info = mutableState;
        this.DayCard = context;
    }

    @Override
    public Object invoke(Object p0) {
        // p0 must be an Integer day. The click event is logged before the claim coroutine is
        // launched, so it is recorded whatever the claim's outcome.
        Integer day = (Integer) p0;
        Map params = B.Q(new Pair[]{new Pair<>("click", "claim"), new Pair<>("day", day)});
        EventTracker.logEvent("daily_bonus_click", params);
        A.x(this.kind, null, null, new SignInBottomSheetKt$SignInBottomSheet$2$2$3$1$1$1(this.info, this.DayCard, null), 3);
        return Unit.INSTANCE;
    }
}
