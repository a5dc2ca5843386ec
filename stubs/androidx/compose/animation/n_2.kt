// Forwards the obfuscated name androidx.compose.animation.n_2 (AnimatedVisibilityScope) to the real
// Compose animation library.
package androidx.compose.animation

typealias n_2 = AnimatedVisibilityScope
