// Forwards obfuscated member names of androidx.compose.ui to the real Compose UI library.
package androidx.compose.ui

/** Modifier.then(other). */
fun Modifier.s(other: Modifier): Modifier = then(other)
