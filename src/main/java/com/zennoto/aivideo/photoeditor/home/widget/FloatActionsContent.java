/*
 * Stores a button width and height, three Function0 callbacks and a changed value, then replays
 * them on each invoke. Invoke passes them, together with the Composer it receives, to x_2.b and
 * returns Unit; the second invoke argument is not read.
 */
package com.zennoto.aivideo.photoeditor.home.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatActionsContent implements Function2 {
    public final float $firstButtonWidth;
    public final float $firstButtonHeight;
    public final Function0 $onShowFloat;
    public final Function0 $onShowSecondFloat;
    public final Function0 $onShowThirdFloat;
    public final int $$changed;

    public FloatActionsContent(float $firstButtonWidth, float $firstButtonHeight, Function0 $onShowFloat, Function0 $onShowSecondFloat, Function0 $onShowThirdFloat, int $changed) {
        this.$firstButtonWidth = $firstButtonWidth;
        this.$firstButtonHeight = $firstButtonHeight;
        this.$onShowFloat = $onShowFloat;
        this.$onShowSecondFloat = $onShowSecondFloat;
        this.$onShowThirdFloat = $onShowThirdFloat;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored value is ORed with 1 before going through b_2.I, so a stored 6 becomes 7 and
        // a stored 1 stays 1.
        androidx.credentials.x_2.b(this.$firstButtonWidth, this.$firstButtonHeight, this.$onShowFloat, this.$onShowSecondFloat, this.$onShowThirdFloat, (Composer) composer, b_2.I(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
