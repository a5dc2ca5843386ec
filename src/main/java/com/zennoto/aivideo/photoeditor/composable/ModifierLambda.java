/*
 * Stores the arguments for ComposeHelpers.LottieLoader so that invoke can call it with the
 * supplied Composer, ignoring the boxed Integer it also receives.
 */
package com.zennoto.aivideo.photoeditor.composable;

import action.BinaryLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ModifierLambda implements BinaryLambda {

    public final Modifier modifier;

    public final int changed;

    public final int mask;

    public ModifierLambda(Modifier modifier, int changed, int mask) {
        this.modifier = modifier;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored changed value before updateChangedFlags, so 6 becomes
        // 7, while mask goes to LottieLoader unchanged as its last argument.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeHelpers.LottieLoader(this.modifier, (Composer) obj, i, this.mask);
        return Unit.INSTANCE;
    }
}
