/*
 * Composable body that shows its stored label as header text through UiHelpers.showHeaderText.
 */
package com.zennoto.aivideo.photoeditor.discover;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;

import app.util.UiHelpers;

import functions.BinaryLambda;

import kotlin.Unit;

public final class LabelComposableLambda implements BinaryLambda {
    public final String label;

    /**
     * changed is not stored, and invoke ignores its second argument, always passing the constant 1
     * through b_2.I.
     */
    public LabelComposableLambda(String label, int changed) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int value = b_2.I(1);
        UiHelpers.showHeaderText(this.label, composer, value);
        return Unit.INSTANCE;
    }
}
