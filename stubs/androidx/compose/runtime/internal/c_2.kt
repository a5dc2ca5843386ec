// Forwards the obfuscated constructor call androidx.compose.runtime.internal.c_2(key, block, tracked)
// (ComposableLambdaImpl) to the real Compose runtime.
@file:JvmName("ComposableLambdaForward")

package androidx.compose.runtime.internal

fun c_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

/**
 * A composable lambda object as the function type of its full arity (composer and change flags
 * included). Kotlin's `as` to a function type checks the arity, and a ComposableLambda, a Function2
 * to Function21 at once, reports the first (2); the cast through a type parameter checks the
 * interface alone, as the app's bytecode did.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.asComposable(): T = this as T
