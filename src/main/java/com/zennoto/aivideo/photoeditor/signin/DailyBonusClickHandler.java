package com.zennoto.aivideo.photoeditor.signin;

import android.content.Context;

import app.event.EventTracker;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.B;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class DailyBonusClickHandler implements Function1<Object, Object> {
    public final Context DayCard;
    public final MutableState<Boolean> info;
    public final CoroutineScope kind;

    public DailyBonusClickHandler(CoroutineScope coroutineScope, MutableState<Boolean> mutableState, Context context) {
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
        EventTracker.INSTANCE.track("daily_bonus_click", params);
        SignInBottomSheetKt.launchClaim(this.kind, this.info, this.DayCard);
        return Unit.INSTANCE;
    }
}
