// Forwards the obfuscated name androidx.compose.foundation.layout.b0_2 (PaddingValues) and its
// members d() (top) and a() (bottom) to the real Compose foundation layout library.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

typealias b0_2 = PaddingValues

fun PaddingValues.d(): Dp = calculateTopPadding()
fun PaddingValues.a(): Dp = calculateBottomPadding()
