// Forwards obfuscated member names of androidx.compose.foundation.pager to the real Compose foundation library.
package androidx.compose.foundation.pager

/** PagerState.currentPage under its obfuscated getter name. */
fun PagerState.k(): Int = currentPage
