/*
 * Calls one of two prompt-input composables with the same stored label, Function1, modifier and
 * default mask, plus the Composer from invoke and b_2.I(385). Id 0 calls
 * Image2ImageScreenKt.PromptInput, and any other id calls Image2VideoScreenKt.PromptTextField. The
 * changed constructor argument is not kept.
 */
package com.zennoto.aivideo.photoeditor.image2image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.Modifier;
import com.zennoto.aivideo.photoeditor.image2video.Image2VideoScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageInputContent implements Function2 {
    public final int $$default;
    public final Modifier $modifier;
    public final String $label;
    public final Function1 $onImageSelected;
    // Selects which composable call this lambda restarts.
    public final int lambdaId;

    public ImageInputContent(String $label, Function1 $onImageSelected, Modifier $modifier, int $$default, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.$label = $label;
        this.$onImageSelected = $onImageSelected;
        this.$modifier = $modifier;
        // $$default is forwarded unchanged in both branches.
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object o, Object num) {
        Composer composer = (Composer) o;
        // Every non-zero id, not only 1, reaches PromptTextField.
        if (lambdaId != 0) {
            Image2VideoScreenKt.PromptTextField(this.$label, this.$onImageSelected, this.$modifier, this.$$default, composer, b_2.I(385));
            return Unit.INSTANCE;
        }
        // Both branches use the fixed 385, so the value a caller gives as changed has no effect.
        Image2ImageScreenKt.PromptInput(this.$label, this.$onImageSelected, this.$modifier, this.$$default, composer, b_2.I(385));
        return Unit.INSTANCE;
    }
}
