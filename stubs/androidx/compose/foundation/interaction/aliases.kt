// Forwards obfuscated type names of androidx.compose.foundation.interaction to the real Compose foundation library.
package androidx.compose.foundation.interaction

typealias m_2 = MutableInteractionSource
