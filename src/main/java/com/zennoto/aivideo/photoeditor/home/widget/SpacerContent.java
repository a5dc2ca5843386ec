/*
 * Stores a width and height and, when invoked with a Composer, passes them to x_2.g with
 * b_2.I(49). Neither the changed constructor argument nor the second invoke argument is used.
 */
package com.zennoto.aivideo.photoeditor.home.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerContent implements Function2 {
    public final float $height;
    public final float $width;

    public SpacerContent(float $width, float $height, int changed) {
        this.$width = $width;
        this.$height = $height;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        androidx.credentials.x_2.g(this.$width, this.$height, (Composer) composer, b_2.I(49));
        return Unit.INSTANCE;
    }
}
