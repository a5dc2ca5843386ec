/*
 * Two-level Compose lambda for the favorites screen. Any non-zero caseIndex wraps the content in
 * AppTheme, and the theme body is a new instance with caseIndex 0, which draws FavoritesContent.
 * Both branches first compare the low two bits of the second argument with 2 and may return early
 * after calling D and U on the composer.
 */
package com.zennoto.aivideo.photoeditor.favorite;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import functions.BinaryLambda;
import kotlin.Unit;
import theme.ThemeKt;

public final class FavoritesActivityScaffold implements BinaryLambda {
    public final int caseIndex;
    public final VAFavoritesActivity activity;

    public FavoritesActivityScaffold(VAFavoritesActivity vAFavoritesActivity, int i) {
        this.caseIndex = i;
        this.activity = vAFavoritesActivity;
    }

    @Override // functions.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        VAFavoritesActivity vAFavoritesActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // Nothing changed: skip this group
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.D()) {
                        composerImpl.U();
                        return unit;
                    }
                }
                int i = VAFavoritesActivity.DEFAULT_VALUE;
                // The inner step passes a literal 0 as FavoritesContent's second argument rather
                // than a value derived from the incoming int.
                vAFavoritesActivity.FavoritesContent(composer, 0);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.D()) {
                        composerImpl2.U();
                        return unit;
                    }
                }
                // The nested lambda is built with caseIndex 0, so invoking it runs the first
                // branch; the two false flags, 384 and 3 go to AppTheme unchanged.
                ThemeKt.AppTheme(false, false, androidx.compose.runtime.internal.h_2.d(-1047498197, new FavoritesActivityScaffold(vAFavoritesActivity, 0), composer2), composer2, 384, 3);
                return unit;
        }
    }
}
