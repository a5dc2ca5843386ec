/*
 * Composable body that renders one of four top-level screens, chosen by kind, and passes it the
 * same two dp values and the stored view model.
 */
package com.zennoto.aivideo.photoeditor.discover;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;

import androidx.lifecycle.ViewModel;

import app.util.UiHelpers;

import com.zennoto.aivideo.photoeditor.history.HistoryScreenKt;
import com.zennoto.aivideo.photoeditor.history.HistoryViewModel;
import com.zennoto.aivideo.photoeditor.home.HomeScreenKt;
import com.zennoto.aivideo.photoeditor.home.HomeViewModel;
import com.zennoto.aivideo.photoeditor.profile.ProfileComposables2;
import com.zennoto.aivideo.photoeditor.profile.ProfileViewModel;

import functions.BinaryLambda;

import kotlin.Unit;

public final class ScreenContentLambda implements BinaryLambda {
    public final int kind;
    public final float sizeDp;
    public final float spacingDp;
    public final ViewModel viewModel;

    /**
     * viewModel must match kind, or invoke throws ClassCastException: DiscoverViewModel for 0,
     * HistoryViewModel for 1, HomeViewModel for 2 and ProfileViewModel otherwise; changed is not
     * stored.
     */
    public ScreenContentLambda(float sizeDp, float spacingDp, ViewModel viewModel, int changed, int kind) {
        this.kind = kind;
        this.sizeDp = sizeDp;
        this.spacingDp = spacingDp;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        // Kind 0 shows the Discover content, 1 the history screen, 2 the home screen, and any
        // other value the profile screen.
        switch (i) {
            case 0:
                // Every branch passes the constant 1 through b_2.I and ignores changedArg, so the
                // caller's change mask never reaches the screen.
                int value = b_2.I(1);
                UiHelpers.showDiscoverContent(this.sizeDp, this.spacingDp, (DiscoverViewModel) this.viewModel, composer, value);
                return Unit.INSTANCE;
            case 1:
                int value5 = b_2.I(1);
                HistoryScreenKt.HistoryScreen(this.sizeDp, this.spacingDp, (HistoryViewModel) this.viewModel, composer, value5);
                return Unit.INSTANCE;
            case 2:
                int value3 = b_2.I(1);
                HomeScreenKt.HomeScreen(this.sizeDp, this.spacingDp, (HomeViewModel) this.viewModel, composer, value3);
                return Unit.INSTANCE;
            default:
                int value4 = b_2.I(1);
                ProfileComposables2.ProfileScreen(this.sizeDp, this.spacingDp, (ProfileViewModel) this.viewModel, composer, value4);
                return Unit.INSTANCE;
        }
    }
}
