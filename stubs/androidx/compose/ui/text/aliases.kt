// Forwards obfuscated member names of androidx.compose.ui.text to the real Compose UI text library.
package androidx.compose.ui.text

/** getStringAnnotations(tag, start, end). */
fun AnnotatedString.b(tag: String, start: Int, end: Int): List<AnnotatedString.Range<String>> = getStringAnnotations(tag, start, end)
