/*
 * Watches listState's isScrollInProgress and drops repeated values with distinctUntilChanged. It
 * hands each change to a g collector built from 2, the list state and shouldPlayRowIndices. run
 * suspends for as long as the collection lasts.
 */
package com.zennoto.aivideo.photoeditor.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ripple.g
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.b_2
import kotlinx.coroutines.flow.distinctUntilChanged

class ListPlayRowCollector(private val listState: LazyListState, private val shouldPlayRowIndices: MutableState<*>) {
    suspend fun run() {
        b_2.F { listState.isScrollInProgress }.distinctUntilChanged().collect(g(2, listState, shouldPlayRowIndices))
    }
}
