/*
 * Stores the arguments of GenerationComponents.GenerationProgressLabel: title, animation spec,
 * visibility, label indent, border width and corner radius. It replays them each time it is
 * invoked as a two-argument lambda whose first argument is the Composer.
 */
package com.zennoto.aivideo.photoeditor.ui.weiget;

import functions.BinaryLambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ProgressIndicatorContent implements BinaryLambda {
    public final int $$changed;
    public final int $borderWidth;
    public final boolean $contentVisible;
    public final float $containerCornerRadius;
    public final androidx.compose.animation.core.b_2 $contentAnimationSpec;
    public final int $labelIndent;
    public final String $title;

    public ProgressIndicatorContent(String title, androidx.compose.animation.core.b_2 contentAnimationSpec, boolean contentVisible, int labelIndent, int borderWidth, float containerCornerRadius, int changed) {
        this.$title = title;
        this.$contentAnimationSpec = contentAnimationSpec;
        this.$contentVisible = contentVisible;
        this.$labelIndent = labelIndent;
        this.$borderWidth = borderWidth;
        this.$containerCornerRadius = containerCornerRadius;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object changedArg = obj2;
        ((Integer) changedArg).intValue();
        // Sets the lowest bit of the stored changed flags before the call, so 0 becomes 1 and 3
        // stays 3. The second argument is cast to Integer and otherwise ignored.
        int updatedChanged = androidx.compose.runtime.b_2.I(this.$$changed | 1);
        int borderWidth = this.$borderWidth;
        float containerCornerRadius = this.$containerCornerRadius;
        GenerationComponents.GenerationProgressLabel(this.$title, this.$contentAnimationSpec, this.$contentVisible, this.$labelIndent, borderWidth, containerCornerRadius, (Composer) obj, updatedChanged);
        return Unit.INSTANCE;
    }

}
