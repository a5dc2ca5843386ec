// Forwards obfuscated type names of androidx.compose.ui.layout to the real Compose UI library.
package androidx.compose.ui.layout

typealias P_2 = MeasurePolicy
