/*
 * Compose lambda that draws the favorites activity's content by calling its FavoritesContent with
 * the given Composer, returning Unit as the lambda contract requires.
 */
package com.zennoto.aivideo.photoeditor.favorite;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import functions.BinaryLambda;
import kotlin.Unit;

public final class FavoritesActivityContent implements BinaryLambda {
    public final VAFavoritesActivity activity;

    public FavoritesActivityContent(VAFavoritesActivity vAFavoritesActivity, int i) {
        this.activity = vAFavoritesActivity;
    }

    @Override // functions.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = VAFavoritesActivity.DEFAULT_VALUE;
        // The second lambda argument is only unboxed; FavoritesContent gets the fixed value
        // b_2.I(1) instead.
        this.activity.FavoritesContent(composer, b_2.I(1));
        return Unit.INSTANCE;
    }
}
