// Forwards the obfuscated name androidx.compose.animation.core.F_2 (InfiniteTransition's
// TransitionAnimationState, the State that animateFloat returns) to the real Compose animation-core.
package androidx.compose.animation.core

import androidx.compose.runtime.State

typealias F_2 = InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D>

/** The animation's current value as a State (the class's value holder). */
val F_2.d: State<Float> get() = this
