/*
 * Compose lambda that re-invokes a list composable with captured arguments. caseIndex 0 draws
 * FavoritesList for a FavoritesViewModel, and any other value draws HistoryContent for a
 * HistoryViewModel. The store is kept as the shared ViewModel supertype and cast in each branch.
 */
package com.zennoto.aivideo.photoeditor.favorite;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import androidx.lifecycle.ViewModel;

import com.zennoto.aivideo.photoeditor.history.HistoryScreenKt;
import com.zennoto.aivideo.photoeditor.history.HistoryViewModel;

import functions.BinaryLambda;
import kotlin.Unit;

public final class FavoritesScreenContent implements BinaryLambda {
    public final int caseIndex;
    /**
     * Must be a FavoritesViewModel when caseIndex is 0 and a HistoryViewModel otherwise, or the
     * cast in invoke throws ClassCastException.
     */
    public final ViewModel store;
    public final float sizeValue;
    public final int flags;

    public FavoritesScreenContent(ViewModel viewModel, float f, int i, int i2) {
        this.caseIndex = i2;
        this.store = viewModel;
        this.sizeValue = f;
        this.flags = i;
    }

    @Override // functions.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        int i;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                FavoritesViewModel vm = (FavoritesViewModel) this.store;
                float f = this.sizeValue;
                // Sets the lowest bit of the captured flags before passing them through b_2.I; for
                // example, flags 6 becomes 7.
                i = b_2.I(this.flags | 1);
                FavoritesScreenKt.FavoritesList(vm, f, composer, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                HistoryViewModel historyViewModel = (HistoryViewModel) this.store;
                float f2 = this.sizeValue;
                i = b_2.I(this.flags | 1);
                HistoryScreenKt.HistoryContent(historyViewModel, f2, composer2, i);
                return Unit.INSTANCE;
        }
    }
}
