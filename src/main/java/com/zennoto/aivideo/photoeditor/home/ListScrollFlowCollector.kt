/*
 * Watches listState's isScrollInProgress and forwards only changed values to the shared
 * LoadingFlagCollector.INSTANCE. run suspends while collecting.
 */
package com.zennoto.aivideo.photoeditor.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.b_2
import kotlinx.coroutines.flow.distinctUntilChanged

class ListScrollFlowCollector(private val listState: LazyListState) {
    suspend fun run() {
        b_2.F { listState.isScrollInProgress }.distinctUntilChanged().collect(LoadingFlagCollector.INSTANCE)
    }
}
