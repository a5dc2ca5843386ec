/*
 * Lays out the history tasks as a fixed three-column lazy grid and builds one HistoryItem per
 * task. Each item is wired to a delete callback bound to the view model and receives the shared
 * refresh flag.
 */
package com.zennoto.aivideo.photoeditor.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zennoto.aivideo.photoeditor.network.TaskWorkData

/**
 * Content of the pull-to-refresh box: a three-column grid of history items.
 */
@Composable
internal fun BoxScope.HistoryListContent(
    bottomPadding: Dp,
    gridState: LazyGridState,
    listState: State<List<TaskWorkData>>,
    viewModel: HistoryViewModel,
    refreshState: MutableState<Boolean>
) {
    // One 12 dp value serves as the outer padding and as the gap between rows and columns. At the
    // bottom, the caller's bottomPadding is added on top of it.
    val padding = 12.dp
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        contentPadding = PaddingValues(
            start = padding,
            top = padding,
            end = padding,
            bottom = bottomPadding + padding
        ),
        verticalArrangement = Arrangement.spacedBy(padding),
        horizontalArrangement = Arrangement.spacedBy(padding)
    ) {
        // The list is read inside the grid content, so a new list value rebuilds the items. Items
        // are addressed by index with no keys, so each slot follows position rather than task
        // identity.
        val tasks = listState.value
        items(tasks.size) { index ->
            val task = tasks[index]
            // While refreshState is true, thumbnails load without a fade-in.
            HistoryItem(index, task, refreshState.value, DeleteTaskAction(viewModel, task))
        }
    }
}
