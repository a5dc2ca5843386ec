/*
 * Draws VAImageToImageActivity content in two layers. An instance with a non-zero id is the outer
 * layer: it nests a new id-0 instance for the same activity inside the b_2.a call. The id-0 layer
 * calls the activity's Content with 0. Both layers first test the low two bits of the changed
 * value and may return early without drawing.
 */
package com.zennoto.aivideo.photoeditor.image2image;

import androidx.compose.foundation.i0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.internal.h_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityContentLambda implements Function2 {
    public final VAImageToImageActivity $activity;
    // 0 draws the screen content, anything else wraps it in a provider first.
    public final int lambdaId;

    public ActivityContentLambda(VAImageToImageActivity $activity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.$activity = $activity;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        if (lambdaId != 0) {
            // Skip when nothing changed and the composer allows skipping.
            if ((((Number) changed).intValue() & 3) == 2) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.D()) {
                    composerImpl.U();
                    return Unit.INSTANCE;
                }
            }
            // The inner lambda is created under key 1219306720 and is passed to b_2.a with
            // i0_2.a.a(null) and 56. The recursion stops because the inner id is 0.
            b_2.a(i0_2.a.a(null), h_2.d(1219306720, new ActivityContentLambda(this.$activity, 0), composer), composer, 56);
        } else {
            if ((((Number) changed).intValue() & 3) == 2) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.D()) {
                    composerImpl.U();
                    return Unit.INSTANCE;
                }
            }
            // Content is called with 0, not with the changed value this lambda received.
            this.$activity.Content(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
