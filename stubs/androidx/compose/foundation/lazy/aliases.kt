// Forwards obfuscated type and member names of androidx.compose.foundation.lazy to the real Compose foundation library.
package androidx.compose.foundation.lazy

typealias C_2 = LazyListState
typealias d_2 = LazyItemScope
typealias v_2 = LazyListItemInfo

/** layoutInfo of a LazyListState. */
fun LazyListState.h(): LazyListLayoutInfo = layoutInfo

/** visibleItemsInfo and totalItemsCount of a LazyListLayoutInfo. */
val LazyListLayoutInfo.k: List<LazyListItemInfo> get() = visibleItemsInfo
val LazyListLayoutInfo.n: Int get() = totalItemsCount

/** index of a LazyListItemInfo. */
val LazyListItemInfo.a: Int get() = index
