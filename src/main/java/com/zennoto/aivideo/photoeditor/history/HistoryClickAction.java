/*
 * Runs one of several history-screen click behaviours, chosen by actionId, as a no-argument
 * callback. One class can therefore serve several handlers, each with its own target object.
 */
package com.zennoto.aivideo.photoeditor.history;

import android.content.Context;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.M_2;

import com.zennoto.aivideo.photoeditor.vip.VASubscriptionActivity;
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource;

import kotlin.Unit;

public final class HistoryClickAction implements a5.a_2 {
    public final Object target;
    public final int actionId;

    public HistoryClickAction(Object target, int actionId) {
        this.target = target;
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // The target's type depends on actionId: 0 a Context, 1 an a5.k_2, 2 an a5.a_2, any other
        // a LazyGridState. A mismatched pair throws ClassCastException.
        switch (this.actionId) {
            // Case 0 is the only branch that needs a Context. It passes that Context to the helper
            // with SubscriptionPageSource.HOME and the value 2, after a call that takes three
            // event strings.
            case 0:
                M_2.x("click", "history_vip", "home_page_click");
                int i = VASubscriptionActivity.INITIAL_VALUE;
                com.google.gson.internal.b_2.A((Context) target, SubscriptionPageSource.HOME, 2);
                return unit;
            // Case 1 passes the fixed label "click_button" as the target's single argument.
            case 1:
                ((a5.k_2) target).invoke("click_button");
                return unit;
            case 2:
                ((a5.a_2) target).invoke();
                return unit;
            // Any id other than 0, 1 and 2, including negative ones, lands here. This branch
            // returns the grid state's result instead of Unit.
            default:
                LazyGridState gridState = (LazyGridState) target;
                return gridState.h.b();
        }
    }
}
