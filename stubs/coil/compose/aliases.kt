// Forwards obfuscated type names of coil.compose to the real Coil Compose library.
package coil.compose

/** The image request's state handed to AsyncImage's callbacks. */
typealias g = AsyncImagePainter.State
