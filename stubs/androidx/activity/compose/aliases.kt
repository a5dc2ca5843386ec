// Forwards an obfuscated member name of androidx.activity.result to the real activity library.
package androidx.activity.compose

/** ActivityResultLauncher.launch(input) under its obfuscated name. */
fun <I> androidx.activity.result.ActivityResultLauncher<I>.a(input: I) = launch(input)
