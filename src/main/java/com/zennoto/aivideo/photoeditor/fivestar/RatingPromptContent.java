/*
 * Compose lambda that draws a labelled choice: caseIndex 0 calls FiveStarUi.ChoiceItem and
 * caseIndex 1 calls DialogComponents.ActionButton, both with the same text, flag, resource id and
 * callback. The constructor overload picks caseIndex, and the two overloads differ only in the
 * order of the ZeroArgAction and boolean arguments.
 */
package com.zennoto.aivideo.photoeditor.fivestar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import com.zennoto.aivideo.photoeditor.mine.dialogs.DialogComponents;

import functions.BinaryLambda;
import functions.ZeroArgAction;
import kotlin.Unit;

public final class RatingPromptContent implements BinaryLambda {
    public final int caseIndex;
    public final ZeroArgAction action;
    public final boolean flag;
    public final int resId;
    public final String text;

    public RatingPromptContent(String str, ZeroArgAction zeroArgAction, boolean z, int i, int i2) {
        this.caseIndex = 0;
        this.text = str;
        this.action = zeroArgAction;
        this.flag = z;
        // resId comes from the last argument; for example, (s, a, true, 3, 9) stores 9.
        this.resId = i2;
    }

    @Override // functions.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer intValue = (Integer) obj2;
        switch (this.caseIndex) {
            case 0:
                // Calling getClass() forces a null check on the boxed argument, throwing
                // NullPointerException when it is null.
                intValue.getClass();
                FiveStarUi.ChoiceItem(b_2.I(1), this.resId, this.action, composer, this.text, this.flag);
                return Unit.INSTANCE;
            default:
                intValue.getClass();
                DialogComponents.ActionButton(b_2.I(1), this.resId, this.action, composer, this.text, this.flag);
                return Unit.INSTANCE;
        }
    }

    public RatingPromptContent(String str, boolean z, ZeroArgAction zeroArgAction, int i, int i2) {
        this.caseIndex = 1;
        this.text = str;
        this.flag = z;
        this.action = zeroArgAction;
        this.resId = i2;
    }
}
