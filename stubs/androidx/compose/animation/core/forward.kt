// Forwards the animation-core members the Java forwarder c_2 cannot call by their mangled or default-argument
// names (infiniteRepeatable, tween) to the real Compose animation-core.
@file:JvmName("AnimationCoreForward")

package androidx.compose.animation.core

/** infiniteRepeatable(animation, repeatMode); null is the default mode (Restart). */
fun <T> infiniteRepeatableOf(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode?): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation, repeatMode ?: RepeatMode.Restart)

/** tween(durationMillis, delayMillis, easing); bits 1, 2, 4 of [mask] take each default. */
fun <T> tweenOf(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> = tween(
    if (mask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
    if (mask and 2 != 0) 0 else delayMillis,
    if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
)

/** KeyframesSpecConfig.durationMillis. */
var <T> KeyframesSpec.KeyframesSpecConfig<T>.a: Int
    get() = durationMillis
    set(value) { durationMillis = value }
