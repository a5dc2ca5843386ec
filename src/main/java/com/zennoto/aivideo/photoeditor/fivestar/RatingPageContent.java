/*
 * Compose lambda that draws one of three views with a captured callback: case 0 shows
 * FiveStarUi.RatingDialog, case 1 the image2image TutorialBottomSheet, and any other value the
 * image2video TutorialBottomSheet.
 */
package com.zennoto.aivideo.photoeditor.fivestar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import com.zennoto.aivideo.photoeditor.image2image.TutorialPageKt;

import functions.BinaryLambda;
import functions.ZeroArgAction;
import kotlin.Unit;

public final class RatingPageContent implements BinaryLambda {
    public final int caseIndex;
    public final ZeroArgAction action;

    public RatingPageContent(ZeroArgAction action, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    @Override // functions.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.caseIndex) {
            case 0:
                int flags = b_2.I(1);
                FiveStarUi.RatingDialog(this.action, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = b_2.I(7);
                // Cases 1 and 2 cast the action to Function0, so it must implement that interface
                // or a ClassCastException is thrown; these cases pass b_2.I(7) where case 0 passes
                // b_2.I(1).
                TutorialPageKt.TutorialBottomSheet((kotlin.jvm.functions.Function0) this.action, composer, flags2);
                return Unit.INSTANCE;
            default:
                int flags3 = b_2.I(7);
                com.zennoto.aivideo.photoeditor.image2video.TutorialPageKt.TutorialBottomSheet((kotlin.jvm.functions.Function0) this.action, composer, flags3);
                return Unit.INSTANCE;
        }
    }
}
