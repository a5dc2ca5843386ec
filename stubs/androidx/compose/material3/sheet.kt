// Forwards the obfuscated material3 modal sheet names (G2_2 = SheetState, its c() = hide()) to the real material3 library.
@file:OptIn(ExperimentalMaterial3Api::class)
@file:JvmName("Material3SheetForward")

package androidx.compose.material3

typealias G2_2 = SheetState

suspend fun SheetState.c() = hide()
