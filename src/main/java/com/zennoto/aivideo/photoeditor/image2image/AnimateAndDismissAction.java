/*
 * Keeps a coroutine scope, two b_2 values, a sheet height and a dismiss callback. On each invoke
 * it builds a new TutorialBottomSheet animateAndDismiss coroutine body from them and hands that
 * body to A.x with the scope.
 */
package com.zennoto.aivideo.photoeditor.image2image;

import androidx.compose.animation.core.b_2;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.A;
import kotlinx.coroutines.CoroutineScope;

public final class AnimateAndDismissAction implements Function0 {
    public final CoroutineScope $coroutineScope;
    public final b_2 $startAnimatable;
    public final b_2 $endAnimatable;
    public final float $sheetHeight;
    public final Function0 $onDismiss;

    public AnimateAndDismissAction(CoroutineScope $coroutineScope, b_2 $startAnimatable, b_2 $endAnimatable, float $sheetHeight, Function0 $onDismiss) {
        this.$coroutineScope = $coroutineScope;
        this.$startAnimatable = $startAnimatable;
        this.$endAnimatable = $endAnimatable;
        this.$sheetHeight = $sheetHeight;
        this.$onDismiss = $onDismiss;
    }

    /**
     * invoke returns whatever A.x returns instead of Unit. The trailing null given to the body and
     * the 3 given to A.x are the same on every call.
     */
    @Override
    public final Object invoke() {
        // Launches the dismiss animation in the given scope.
        return A.x(this.$coroutineScope, null, null, new TutorialPageKt$TutorialBottomSheet$animateAndDismiss$1$1$1(this.$startAnimatable, this.$endAnimatable, this.$sheetHeight, this.$onDismiss, null), 3);
    }
}
