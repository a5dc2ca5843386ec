/*
 * Builds a zero-argument action from a scope, two b_2 values, a distance and a dismiss callback
 * fixed at construction. On invoke it packs all five into a new
 * TutorialPageKt$TutorialBottomSheet$animateAndDismiss$1$1$1 and passes that to
 * kotlinx.coroutines.A.x with the scope.
 */
package com.zennoto.aivideo.photoeditor.image2video;

public final class AnimateAndDismissAction implements functions.ZeroArgAction {
    public final float $distance;
    public final functions.ZeroArgAction $onDismiss;
    public final androidx.compose.animation.core.b_2 $scrimAlpha;
    public final androidx.compose.animation.core.b_2 $sheetOffset;
    public final kotlinx.coroutines.CoroutineScope $scope;

    public AnimateAndDismissAction(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.animation.core.b_2 sheetOffset, androidx.compose.animation.core.b_2 scrimAlpha, float f, functions.ZeroArgAction zeroArgAction) {
        this.$scope = coroutineScope;
        this.$sheetOffset = sheetOffset;
        this.$scrimAlpha = scrimAlpha;
        this.$distance = f;
        this.$onDismiss = zeroArgAction;
    }

    @Override
    public final Object invoke() {
        float f = this.$distance;
        functions.ZeroArgAction zeroArgAction = this.$onDismiss;
        androidx.compose.animation.core.b_2 sheetOffset = this.$sheetOffset;
        androidx.compose.animation.core.b_2 scrimAlpha = this.$scrimAlpha;
        // The result of A.x is returned instead of kotlin.Unit, and $onDismiss is never called
        // here, only passed into the new object.
        return kotlinx.coroutines.A.x(this.$scope, null, null, new TutorialPageKt$TutorialBottomSheet$animateAndDismiss$1$1$1(sheetOffset, scrimAlpha, f, zeroArgAction, null), 3);
    }
}
