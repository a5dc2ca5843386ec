// App code that R8 merged into the library-package class androidx.compose.material.ripple.g:
// kind 2 is the home list's row-play collector (home/ListPlayRowCollector). Each time the list
// stops scrolling, the rows then on screen become the rows whose cards play.
package androidx.compose.material.ripple

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class g(private val kind: Int, private val listState: LazyListState, private val rows: MutableState<*>) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A false value means scrolling has stopped; while it scrolls the rows stay as they were.
        if (value == false) {
            (rows as MutableState<Any?>).value = listState.layoutInfo.visibleItemsInfo.map { it.index }.toSet()
        }
    }
}
