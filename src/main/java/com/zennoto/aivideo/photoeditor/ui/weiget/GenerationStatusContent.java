/*
 * Stores the arguments of GenerationComponents.GenerateBottomSectionWithVip so the call can run
 * later as a two-argument lambda. invoke takes a Composer and a boxed Integer, then replays the
 * stored progress, total, percent, label, status, click actions and modifier.
 */
package com.zennoto.aivideo.photoeditor.ui.weiget;

import functions.BinaryLambda;

import functions.ZeroArgAction;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class GenerationStatusContent implements BinaryLambda {
    public final ZeroArgAction $onLongClick;
    public final GenerationStatus $status;
    public final ZeroArgAction $onClick;
    public final Modifier $modifier;
    public final int $progress;
    public final float $percent;
    public final String $label;
    public final int $total;

    public GenerationStatusContent(int progress, int total, float percent, String label, GenerationStatus status, ZeroArgAction onClick, ZeroArgAction onLongClick, Modifier modifier, int changed) {
        this.$progress = progress;
        this.$total = total;
        this.$percent = percent;
        this.$label = label;
        this.$status = status;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object changedArg = obj2;
        ((Integer) changedArg).intValue();
        // The second argument must be an Integer or the cast throws ClassCastException. Its value
        // is not forwarded, and the call always passes the result of b_2.I(1).
        GenerationComponents.GenerateBottomSectionWithVip(this.$progress, this.$total, this.$percent, this.$label, this.$status, this.$onClick, this.$onLongClick, this.$modifier, (Composer) obj, androidx.compose.runtime.b_2.I(1));
        return Unit.INSTANCE;
    }
}
