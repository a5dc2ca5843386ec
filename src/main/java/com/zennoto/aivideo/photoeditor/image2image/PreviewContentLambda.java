/*
 * Calls one of three small preview composables chosen by lambdaId, with the stored size and
 * content and the Composer from invoke. Id 0 calls Image2ImageScreenKt.LoadingIcon, id 1 calls
 * Image2VideoScreenKt.UploadIcon, and any other id calls FiveStarUi.StarFrame. The changed
 * constructor argument is not kept.
 */
package com.zennoto.aivideo.photoeditor.image2image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.internal.c_2;
import androidx.compose.ui.Modifier;
import com.zennoto.aivideo.photoeditor.fivestar.FiveStarUi;
import com.zennoto.aivideo.photoeditor.image2video.Image2VideoScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContentLambda implements Function2 {
    /**
     * Holds a c_2 for lambdaId 2 and a Modifier otherwise. invoke casts it according to lambdaId.
     */
    public final Object $content;
    public final float $size;
    // Selects which composable call this lambda restarts.
    public final int lambdaId;

    /**
     * Always sets lambdaId to 2, so invoke reaches StarFrame with the stored c_2.
     */
    public PreviewContentLambda(float $size, c_2 $content, int changed) {
        this.lambdaId = 2;
        this.$size = $size;
        this.$content = $content;
    }

    /**
     * Must be given lambdaId 0 or 1. Any other id takes the default branch, which casts the
     * Modifier to c_2 and throws ClassCastException.
     */
    public PreviewContentLambda(Modifier $content, float $size, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.$content = $content;
        this.$size = $size;
    }

    @Override
    public final Object invoke(Object o, Object num) {
        Composer composer = (Composer) o;
        if (lambdaId != 0) {
            switch (lambdaId) {
                case 1:
                    Image2VideoScreenKt.UploadIcon((Modifier) this.$content, this.$size, composer, b_2.I(1));
                    break;
                default:
                    // StarFrame takes the size first and gets b_2.I(49), while both icon branches
                    // pass the Modifier first and use b_2.I(1).
                    FiveStarUi.StarFrame(this.$size, (c_2) this.$content, composer, b_2.I(49));
            }
            return Unit.INSTANCE;
        }
        Image2ImageScreenKt.LoadingIcon((Modifier) this.$content, this.$size, composer, b_2.I(1));
        return Unit.INSTANCE;
    }
}
