// Forwards obfuscated type names of androidx.compose.ui.text to the real Compose UI text library.
package androidx.compose.ui.text

typealias h_2 = AnnotatedString
