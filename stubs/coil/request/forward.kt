// Forwards the obfuscated member names of coil.request that the decompiled UI code calls to the real Coil library.
package coil.request

/** The request's cross-fade, as every other image request of the app sets it (`crossfade(true)`). */
fun ImageRequest.Builder.b(): ImageRequest.Builder = crossfade(true)
