/*
 * Flow collector that ignores the emitted value and reloads the favorites on every emission,
 * including a repeat of the same value, then returns Unit.
 */
package com.zennoto.aivideo.photoeditor.favorite;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UserInfoCollector implements FlowCollector {
    public final FavoritesViewModel viewModel;

    public UserInfoCollector(FavoritesViewModel favoritesViewModel) {
        this.viewModel = favoritesViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        this.viewModel.refreshFavorites();
        return Unit.INSTANCE;
    }
}
