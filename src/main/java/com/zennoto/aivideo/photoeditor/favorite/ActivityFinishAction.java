/*
 * Closes the favorites activity when invoked; any caseIndex other than 0 also sends the app back
 * to the home route.
 */
package com.zennoto.aivideo.photoeditor.favorite;

import com.zennoto.aivideo.photoeditor.main.NavigationState;

import functions.ZeroArgAction;
import kotlin.Unit;

public final class ActivityFinishAction implements ZeroArgAction {
    public final int caseIndex;
    public final VAFavoritesActivity activity;

    public ActivityFinishAction(VAFavoritesActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        VAFavoritesActivity activity = this.activity;
        // Case 0 only finishes; every other value finishes, stores "home" as the current route,
        // then emits the navigate event, so the stored route is set before the event goes out.
        switch (this.caseIndex) {
            case 0:
                activity.finish();
                return unit;
            default:
                activity.finish();
                NavigationState.INSTANCE.setCurrentRoute("home");
                NavigationState.navEvents.navigateTo("home");
                return unit;
        }
    }
}
