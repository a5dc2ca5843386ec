// Forwards the obfuscated member d of InfiniteTransition's TransitionAnimationState (the State that
// animateFloat returns) to the real Compose animation-core.
package androidx.compose.animation.core

import androidx.compose.runtime.State

/** The animation's current value as a State (the class's value holder). */
val InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D>.d: State<Float> get() = this
