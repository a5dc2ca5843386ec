// Forwards the obfuscated PaddingValues members d() (top) and a() (bottom) to the real Compose
// foundation layout library.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

fun PaddingValues.d(): Dp = calculateTopPadding()
fun PaddingValues.a(): Dp = calculateBottomPadding()
