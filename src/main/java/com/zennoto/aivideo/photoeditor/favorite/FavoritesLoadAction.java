/*
 * Callback that asks the favorites view model to reload its list.
 */
package com.zennoto.aivideo.photoeditor.favorite;

import functions.ZeroArgAction;
import kotlin.Unit;

public final class FavoritesLoadAction implements ZeroArgAction {
    public final int caseIndex;
    public final FavoritesViewModel viewModel;

    public FavoritesLoadAction(FavoritesViewModel favoritesViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = favoritesViewModel;
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        // Both branches call refreshFavorites, so caseIndex does not change the outcome, and each
        // invocation repeats the call.
        switch (this.caseIndex) {
            case 0:
                this.viewModel.refreshFavorites();
                return Unit.INSTANCE;
            default:
                this.viewModel.refreshFavorites();
                return Unit.INSTANCE;
        }
    }
}
