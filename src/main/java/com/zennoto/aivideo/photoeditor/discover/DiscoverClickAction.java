/*
 * Runs one of four no-argument click actions chosen by kind, each acting on target cast to the
 * type that kind expects, and always returns Unit.
 */
package com.zennoto.aivideo.photoeditor.discover;

import android.content.Context;

import androidx.compose.material3.M_2;

import com.zennoto.aivideo.photoeditor.util.AppUiUtilsKt;
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DiscoverClickAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Kind and target must agree: for example, kind 1 with a non-Context target throws
     * ClassCastException when invoked.
     */
    public DiscoverClickAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                DiscoverViewModel viewModel = (DiscoverViewModel) target;
                // State moves to LOADING before the reload is launched, so collectors of uiState
                // see LOADING first.
                viewModel.mutableUiState.setValue(DiscoverUiState.LOADING);
                DiscoverViewModelLoadEntriesKt.launchLoadEntries(viewModel);
                return unit;
            case 1:
                Context context = (Context) target;
                // Passes three fixed event strings to M_2.x before opening the subscription page
                // with the HOME source.
                M_2.x("click", "discover_vip", "home_page_click");
                SubscriptionPageSource source = SubscriptionPageSource.HOME;
                AppUiUtilsKt.openSubscription(context, source);
                return unit;
            case 2:
                Function1 renderer = (Function1) target;
                renderer.invoke("click_button");
                return unit;
            // Any kind other than 0, 1 or 2 runs target as a plain Function0.
            default:
                Function0 action = (Function0) target;
                action.invoke();
                return unit;
        }
    }
}
