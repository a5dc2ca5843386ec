// Forwards obfuscated member names of androidx.compose.foundation.lazy to the real Compose foundation library.
package androidx.compose.foundation.lazy

/** layoutInfo of a LazyListState. */
fun LazyListState.h(): LazyListLayoutInfo = layoutInfo

/** visibleItemsInfo and totalItemsCount of a LazyListLayoutInfo. */
val LazyListLayoutInfo.k: List<LazyListItemInfo> get() = visibleItemsInfo
val LazyListLayoutInfo.n: Int get() = totalItemsCount

/** index of a LazyListItemInfo. */
val LazyListItemInfo.a: Int get() = index
