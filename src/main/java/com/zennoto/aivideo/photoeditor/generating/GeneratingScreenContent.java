/*
 * Turns a single Modifier into a two-argument composable lambda that draws one of seven screen
 * pieces, chosen by variant. The pieces are a_2.e, InfoBanner, VideoBackground, ProBadge,
 * VideoPlayer, DialogIcon or SignInBackground, and each receives the stored modifier first.
 */
package com.zennoto.aivideo.photoeditor.generating;

import kotlin.Unit;

import util.BinaryLambda;

import com.zennoto.aivideo.photoeditor.image2image.Image2ImageScreenKt;
import com.zennoto.aivideo.photoeditor.image2image.TutorialPageKt;
import com.zennoto.aivideo.photoeditor.image2video.Image2VideoScreenKt;
import com.zennoto.aivideo.photoeditor.image2video.TutorialPage;
import com.zennoto.aivideo.photoeditor.mine.dialogs.DialogComponents;
import com.zennoto.aivideo.photoeditor.signin.SignInBottomSheetKt;

public final class GeneratingScreenContent implements BinaryLambda {
    // Selects which composable this lambda renders.
    public final int variant;
    /**
     * The only state besides variant; every branch passes it as the first argument of its
     * composable.
     */
    public final androidx.compose.ui.Modifier modifier;

    public GeneratingScreenContent(androidx.compose.ui.Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer; the cast and getClass check it, but its
        // value is ignored.
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Variants 0 to 5 each select one composable; 6 or any other value, negatives included,
        // draws SignInBackground.
        switch (variant) {
            case 0:
                {
                    int i = androidx.compose.runtime.b_2.I(1);
                    androidx.compose.foundation.draganddrop.a_2.e(this.modifier, composer, i);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int i2 = androidx.compose.runtime.b_2.I(1);
                    Image2ImageScreenKt.InfoBanner(this.modifier, composer, i2);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The two tutorial pieces and the sign-in background pass 7 to b_2.I, while
                    // the other four branches pass 1.
                    int i3 = androidx.compose.runtime.b_2.I(7);
                    TutorialPageKt.VideoBackground(this.modifier, composer, i3);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int i4 = androidx.compose.runtime.b_2.I(1);
                    Image2VideoScreenKt.ProBadge(this.modifier, composer, i4);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int i5 = androidx.compose.runtime.b_2.I(7);
                    TutorialPage.VideoPlayer(this.modifier, composer, i5);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int i6 = androidx.compose.runtime.b_2.I(1);
                    DialogComponents.DialogIcon(this.modifier, composer, i6);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int i7 = androidx.compose.runtime.b_2.I(7);
                    SignInBottomSheetKt.SignInBackground(this.modifier, composer, i7);
                    return Unit.INSTANCE;
                }
        }
    }
}
