/*
 * Handles a claim click for a sign-in day: invoked with the day as an Integer, it first records a
 * daily_bonus_click event whose parameters pair click with claim and day with that day, then
 * passes the stored coroutine scope, isClaiming state and context to
 * SignInBottomSheetKt.launchClaim.
 */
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
    public final Context context;
    public final MutableState<Boolean> isClaiming;
    public final CoroutineScope scope;

    public DailyBonusClickHandler(CoroutineScope scope, MutableState<Boolean> isClaiming, Context context) {
        this.scope = scope;
        this.isClaiming = isClaiming;
        this.context = context;
    }

    @Override
    public Object invoke(Object p0) {
        // A non-Integer argument throws ClassCastException here, before anything is tracked or
        // launched.
        Integer day = (Integer) p0;
        Map params = B.Q(new Pair[]{new Pair<>("click", "claim"), new Pair<>("day", day)});
        EventTracker.INSTANCE.track("daily_bonus_click", params);
        SignInBottomSheetKt.launchClaim(this.scope, this.isClaiming, this.context);
        return Unit.INSTANCE;
    }
}
