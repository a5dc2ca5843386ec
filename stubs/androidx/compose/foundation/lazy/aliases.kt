// Forwards obfuscated type names of androidx.compose.foundation.lazy to the real Compose foundation library.
package androidx.compose.foundation.lazy

typealias C_2 = LazyListState
typealias d_2 = LazyItemScope
