// Forwards the obfuscated name androidx.compose.animation.e_2 (AnimatedContentScope) to the real
// Compose animation library.
package androidx.compose.animation

typealias e_2 = AnimatedContentScope
