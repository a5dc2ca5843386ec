package com.zennoto.aivideo.photoeditor.favorite;

import com.zennoto.aivideo.photoeditor.main.NavigationState;

import functions.ZeroArgAction;
import kotlin.Unit;

public final class ActivityFinishAction implements ZeroArgAction {
    public final int caseIndex;
    public final VAFavoritesActivity activity;

    public ActivityFinishAction(VAFavoritesActivity vAFavoritesActivity, int i) {
        this.caseIndex = i;
        this.activity = vAFavoritesActivity;
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        VAFavoritesActivity vAFavoritesActivity = this.activity;
        // Case 0 only closes the screen. Any other index also sends navigation to home.
        switch (this.caseIndex) {
            case 0:
                int i = VAFavoritesActivity.DEFAULT_VALUE;
                vAFavoritesActivity.finish();
                return unit;
            default:
                int i2 = VAFavoritesActivity.DEFAULT_VALUE;
                vAFavoritesActivity.finish();
                // The route is set before navigateTo is sent, so both name home.
                NavigationState.INSTANCE.setCurrentRoute("home");
                NavigationState.navEvents.navigateTo("home");
                return unit;
        }
    }
}
