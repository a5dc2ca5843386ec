// Forwards obfuscated type names of androidx.compose.foundation.lazy.grid to the real Compose foundation library.
package androidx.compose.foundation.lazy.grid

typealias A = LazyGridState
