// Forwards the obfuscated constructor call androidx.compose.runtime.internal.c_2(key, block, tracked)
// (ComposableLambdaImpl) to the real Compose runtime.
@file:JvmName("ComposableLambdaForward")

package androidx.compose.runtime.internal

fun c_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
