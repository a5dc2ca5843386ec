// Forwards obfuscated type names of androidx.compose.foundation.pager to the real Compose foundation library.
package androidx.compose.foundation.pager

typealias c_2 = PagerState

/** PagerState.currentPage under its obfuscated getter name. */
fun PagerState.k(): Int = currentPage
