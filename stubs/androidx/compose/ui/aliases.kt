// Forwards obfuscated type names of androidx.compose.ui to the real Compose UI library.
package androidx.compose.ui

typealias p_2 = Modifier
typealias i_2 = Alignment
typealias g = Alignment.Horizontal
typealias h_2 = Alignment.Vertical

/** Modifier.then(other). */
fun Modifier.s(other: Modifier): Modifier = then(other)
