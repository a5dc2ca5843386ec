// Forwards the obfuscated material3 modal sheet names (SheetState's c() = hide()) to the real material3 library.
@file:OptIn(ExperimentalMaterial3Api::class)
@file:JvmName("Material3SheetForward")

package androidx.compose.material3

suspend fun SheetState.c() = hide()
