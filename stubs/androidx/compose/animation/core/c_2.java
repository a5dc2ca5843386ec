// Forwards the obfuscated name androidx.compose.animation.core.c_2 (animation-core top-level functions:
// rememberInfiniteTransition, animateFloat, infiniteRepeatable, tween, keyframes) to the real Compose animation-core.
package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class c_2 {
    private c_2() {}

    /** rememberInfiniteTransition(label). */
    public static InfiniteTransition s(String label, Composer composer, int changed) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }

    /** InfiniteTransition.animateFloat(initial, target, spec, label). */
    public static State<Float> i(InfiniteTransition transition, float initialValue, float targetValue,
            InfiniteRepeatableSpec<Float> spec, String label, Composer composer, int changed, int defaults) {
        return InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, spec, label, composer, changed, defaults);
    }

    /** infiniteRepeatable(animation, repeatMode); a null repeat mode is the default (Restart). */
    public static <T> InfiniteRepeatableSpec<T> q(DurationBasedAnimationSpec<T> animation, RepeatMode repeatMode, long offset, int mask) {
        return AnimationCoreForward.infiniteRepeatableOf(animation, repeatMode);
    }

    /** tween(durationMillis, delayMillis, easing) with the caller's default mask. */
    public static <T> TweenSpec<T> u(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationCoreForward.tweenOf(durationMillis, delayMillis, easing, mask);
    }

    /** keyframes(init). */
    public static <T> KeyframesSpec<T> r(Function1 init) {
        return AnimationSpecKt.keyframes(init);
    }
}
