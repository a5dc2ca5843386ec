/*
 * Holds the arguments for GenerationComponents.GenerateButton and replays them when invoked as a
 * two-argument lambda whose first argument is the Composer. Each field is set once in the
 * constructor, so every invocation draws with the same status, retry action, exit transition and
 * error-label size.
 */
package com.zennoto.aivideo.photoeditor.ui.weiget;

import functions.BinaryLambda;

import functions.ZeroArgAction;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class GenerationStatusIndicator implements BinaryLambda {
    public final int $$changed;
    public final boolean $allowExitTransition;
    public final String $emptyContentContentDescription;
    public final int $errorLabelHeight;
    public final int $errorLabelWidth;
    public final androidx.compose.animation.core.b_2 $exitTransition;
    public final GenerationStatus $status;
    public final ZeroArgAction $onRetry;


    public GenerationStatusIndicator(GenerationStatus status, ZeroArgAction onRetry, String emptyContentContentDescription, androidx.compose.animation.core.b_2 exitTransition, boolean allowExitTransition, int errorLabelWidth, int errorLabelHeight, int changed) {
        this.$status = status;
        this.$onRetry = onRetry;
        this.$emptyContentContentDescription = emptyContentContentDescription;
        this.$exitTransition = exitTransition;
        this.$allowExitTransition = allowExitTransition;
        this.$errorLabelWidth = errorLabelWidth;
        this.$errorLabelHeight = errorLabelHeight;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object changedArg = obj2;
        ((Integer) changedArg).intValue();
        // Sets the lowest bit of the stored changed flags before the call, so 6 becomes 7 and 7
        // stays 7. The Integer argument is only cast, so a non-Integer throws ClassCastException.
        int updatedChanged = androidx.compose.runtime.b_2.I(this.$$changed | 1);
        GenerationComponents.GenerateButton(this.$status, this.$onRetry, this.$emptyContentContentDescription, this.$exitTransition, this.$allowExitTransition, this.$errorLabelWidth, this.$errorLabelHeight, (Composer) obj, updatedChanged);
        return Unit.INSTANCE;
    }

}
