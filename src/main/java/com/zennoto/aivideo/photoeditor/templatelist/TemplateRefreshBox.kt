package com.zennoto.aivideo.photoeditor.templatelist

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.viewmodel.compose.viewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TemplateRefreshBox(
    lazyGridState: LazyGridState,
    contentComposable: @Composable () -> Unit,
) {
    // Previews have no ViewModelStoreOwner, so a plain instance is used there
    val viewModel: TemplateListViewModel =
        if (LocalInspectionMode.current) TemplateListViewModel() else viewModel()

    // derivedStateOf makes the effect key change only when reaching or leaving the end of the
    // grid, not on every scroll frame.
    val shouldLoadMore = remember { derivedStateOf { !lazyGridState.canScrollForward } }
    // Keyed on the flag and the refresh state, so loadMore runs once per arrival at the end (or
    // once a refresh finishes there) and otherwise waits for the grid to scroll away and back.
    LaunchedEffect(shouldLoadMore.value, viewModel.refreshing.value) {
        // Skips the call when nothing remains or a load or refresh is already running.
        if (shouldLoadMore.value && viewModel.hasMore.value && !viewModel.loadingMore.value &&
            !viewModel.refreshing.value
        ) {
            viewModel.loadMore()
        }
    }

    PullToRefreshBox(
        isRefreshing = viewModel.refreshing.value,
        onRefresh = { viewModel.refresh() },
        modifier = Modifier.fillMaxSize(),
    ) {
        contentComposable()
    }
}
