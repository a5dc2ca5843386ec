// Forwards obfuscated type names of androidx.activity.compose to the real activity-compose library.
package androidx.activity.compose

typealias j_2<I, O> = ManagedActivityResultLauncher<I, O>

/** ActivityResultLauncher.launch(input) under its obfuscated name. */
fun <I> androidx.activity.result.ActivityResultLauncher<I>.a(input: I) = launch(input)
