// Forwards obfuscated type names of androidx.compose.runtime.internal to the real Compose runtime.
package androidx.compose.runtime.internal

typealias c_2 = ComposableLambda
