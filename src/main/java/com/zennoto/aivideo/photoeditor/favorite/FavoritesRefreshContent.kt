/*
 * Lays out the favorites pull-to-refresh body as a full-size, fixed two-column grid with 12dp
 * gutters. Its items come from a remembered SelectionActions built from the template and favorite
 * lists, the view model, the context and the refresh state.
 */
package com.zennoto.aivideo.photoeditor.favorite

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Content of the pull-to-refresh box: a two-column grid of templates. */
@Composable
fun BoxScope.FavoritesRefreshContent(
    extraBottomPadding: Float,
    gridState: LazyGridState,
    templates: SnapshotStateList<Any?>,
    viewModel: FavoritesViewModel,
    context: Context,
    favoriteList: SnapshotStateList<Any?>,
    refreshing: State<Boolean>,
) {
    // Each edge gets 12dp, and the bottom adds extraBottomPadding dp, so 56f gives a 68dp bottom
    // inset.
    val paddingValues = PaddingValues(10.dp + 2.dp, 10.dp + 2.dp, 10.dp + 2.dp, 10.dp + 2.dp + extraBottomPadding.dp)
    // Only templates, viewModel and context are keys, so passing a different favoriteList or
    // refreshing object keeps the SelectionActions built earlier.
    val itemContent = remember(templates, viewModel, context) {
        SelectionActions(
            templates = templates,
            favoriteList = favoriteList,
            viewModel = viewModel,
            context = context,
            refreshing = refreshing,
        )
    }
    // The grid state comes from the caller, which owns the scroll position; items sit 12dp apart
    // both ways, matching the edge padding.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        contentPadding = paddingValues,
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(10.dp + 2.dp),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(10.dp + 2.dp),
        content = itemContent,
    )
}
