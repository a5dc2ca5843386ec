/*
 * Compose lambda for parts of the rating sheet: caseIndex 0 draws RatingSection and 1 draws
 * FeedbackSection, both with two callbacks, while 2 or more draws LabelButton with a text label.
 * The payload field holds a second callback or a label, depending on which constructor built the
 * object.
 */
package com.zennoto.aivideo.photoeditor.fivestar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import functions.BinaryLambda;
import functions.ZeroArgAction;
import kotlin.Unit;

public final class RatingSheetContent implements BinaryLambda {
    public final int caseIndex;
    public final ZeroArgAction action;
    /**
     * Holds a ZeroArgAction for cases 0 and 1 and a String for case 2, cast in invoke; a mismatch
     * throws ClassCastException.
     */
    public final Object payload;

    public RatingSheetContent(ZeroArgAction onStore, ZeroArgAction onThumb, int i, int i2) {
        this.caseIndex = i2;
        this.action = onStore;
        this.payload = onThumb;
    }

    @Override // functions.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.caseIndex) {
            case 0:
                i = b_2.I(1);
                FiveStarUi.RatingSection(this.action, (ZeroArgAction) this.payload, composer, i);
                return Unit.INSTANCE;
            case 1:
                i = b_2.I(1);
                FiveStarUi.FeedbackSection(this.action, (ZeroArgAction) this.payload, composer, i);
                return Unit.INSTANCE;
            default:
                i = b_2.I(1);
                FiveStarUi.LabelButton((String) this.payload, this.action, composer, i);
                return Unit.INSTANCE;
        }
    }

    /**
     * This overload always sets caseIndex 2, which matches the String cast in the default branch.
     */
    public RatingSheetContent(String label, ZeroArgAction onClick, int i) {
        this.caseIndex = 2;
        this.payload = label;
        this.action = onClick;
    }
}
