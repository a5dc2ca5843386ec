/*
 * Picks one of three sheet or favorites composables from lambdaId and calls it with the stored
 * size, content and Function0. Id 0 calls TutorialPageKt.SheetContent, id 1 calls
 * TutorialPage.SheetContent, and any other id calls FavoritesScreenKt.FavoritesContent. $content
 * holds a b_2 for ids 0 and 1 and a FavoritesViewModel for the second constructor, and each branch
 * casts it to match.
 */
package com.zennoto.aivideo.photoeditor.image2image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import com.zennoto.aivideo.photoeditor.favorite.FavoritesScreenKt;
import com.zennoto.aivideo.photoeditor.favorite.FavoritesViewModel;
import com.zennoto.aivideo.photoeditor.image2video.TutorialPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSwitchContent implements Function2 {
    public final Function0 $articleId;
    /**
     * Typed as Object because it holds different types depending on the constructor used.
     */
    public final Object $content;
    public final float $size;
    // Selects which composable call this lambda restarts.
    public final int lambdaId;

    /**
     * Must be given lambdaId 0 or 1: any other id reaches the branch that casts $content to
     * FavoritesViewModel, and a b_2 there throws ClassCastException.
     */
    public ComposeSwitchContent(float $size, androidx.compose.animation.core.b_2 $content, Function0 $articleId, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.$size = $size;
        this.$content = $content;
        this.$articleId = $articleId;
    }

    /**
     * Fixes lambdaId at 2, so invoke always takes the default branch and calls FavoritesContent.
     */
    public ComposeSwitchContent(FavoritesViewModel $content, float $size, Function0 $articleId, int changed) {
        this.lambdaId = 2;
        this.$content = $content;
        this.$size = $size;
        this.$articleId = $articleId;
    }

    @Override
    public final Object invoke(Object o, Object num) {
        Composer composer = (Composer) o;
        if (lambdaId != 0) {
            switch (lambdaId) {
                case 1:
                    // The sheet branches pass b_2.I(65), and the favorites branch passes b_2.I(1).
                    TutorialPage.SheetContent(this.$size, (androidx.compose.animation.core.b_2) this.$content, this.$articleId, composer, b_2.I(65));
                    break;
                default:
                    FavoritesScreenKt.FavoritesContent((FavoritesViewModel) this.$content, this.$size, this.$articleId, composer, b_2.I(1));
            }
            return Unit.INSTANCE;
        }
        TutorialPageKt.SheetContent(this.$size, (androidx.compose.animation.core.b_2) this.$content, this.$articleId, composer, b_2.I(65));
        return Unit.INSTANCE;
    }
}
