/*
 * Draws the history screen's recently used and favorites pages and the tab row that switches
 * between them. Each page keeps its own grid state. A derived near-end flag restarts a load-more
 * effect. A snapshotFlow over the visible item count lets a helper refill the list of card indexes
 * that play previews; that flow restarts when scrolling starts or stops, when the list size
 * changes, or when the status changes. The view model's status picks placeholders, an empty or
 * error state, or the grid. Tapping a card packs templates as bytes into the template detail
 * activity's intent.
 */
package com.zennoto.aivideo.photoeditor.history

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import imageloader.RemoteImage
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto.Template
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.composable.emptyState
import com.zennoto.aivideo.photoeditor.favorite.FavoriteItem
import com.zennoto.aivideo.photoeditor.favorite.HistoryClickAction
import com.zennoto.aivideo.photoeditor.main.NavigationState
import com.zennoto.aivideo.photoeditor.templatedetail.VATemplateDetailActivity
import com.zennoto.aivideo.photoeditor.templatelist.VideoItem
import functions.ZeroArgAction

/** The row under the history header that picks the page: my works, recently used, my favorites. */
@Composable
internal fun HistoryPageTabs(page: Int, onSelect: (Int) -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // The list order fixes the index handed to onSelect: 0 is my works, 1 recently used, 2
        // favorites, and page is compared against that same index.
        listOf(R.string.history_my_works, R.string.history_recently_used, R.string.fav_title).forEachIndexed { i, title ->
            Text(
                stringResource(title),
                Modifier.clickable { onSelect(i) },
                color = if (i == page) Color.White else Color(0x99FFFFFF),
                fontSize = 15.sp,
                fontWeight = if (i == page) FontWeight.Bold else FontWeight.Normal,
                fontFamily = AppFontFamilies.fontFamily
            )
        }
    }
}

/** Recently used templates, paged as the grid's end shows; each card's close button removes it. */
@Composable
internal fun RecentlyPage(viewModel: HistoryViewModel, bottomPadding: Dp) {
    val context = LocalContext.current
    val gridState = rememberLazyGridState()
    // derivedStateOf reduces every scroll frame to one boolean, so the effect below restarts only
    // when the near-end answer flips, not on each layout pass.
    val shouldLoadMore = remember { derivedStateOf { nearEnd(gridState) } }
    // The effect runs on every flip, to false as well as to true, and the helper receives the
    // State object rather than its current value.
    LaunchedEffect(shouldLoadMore.value) { recentlyListLoadMore(shouldLoadMore, viewModel) }
    // two cards in view play their previews, picked again whenever the grid stops
    val playing = remember { mutableStateListOf<Int>() }
    val isScrolling = remember { derivedStateOf { gridState.isScrollInProgress } }
    // Any key change cancels the collector and starts a new one. The flow then emits whenever the
    // number of visible cards changes, and each emission re-syncs the playing indexes.
    LaunchedEffect(isScrolling.value, viewModel.recentTemplates.size, viewModel.recentlyUiStatus.value) {
        snapshotFlow { gridState.layoutInfo.visibleItemsInfo.size }.collect {
            recentlyListSync(gridState, viewModel.recentTemplates, playing, isScrolling, "", context, bottomPadding.value)
        }
    }
    when (viewModel.recentlyUiStatus.value) {
        RecentlyUiStatus.LOADING -> PlaceholderGrid()
        RecentlyUiStatus.EMPTY -> emptyState(R.drawable.ic_no_result, R.string.recently_empty_title, R.string.recently_empty_desc, R.string.create_now) { goHome() }
        RecentlyUiStatus.ERROR -> emptyState(R.drawable.ic_error, R.string.error_occurred, R.string.error_hint, R.string.retry) { viewModel.refreshRecently() }
        RecentlyUiStatus.SUCCESS -> TemplateGrid(gridState, bottomPadding) {
            val templates = viewModel.recentTemplates
            // Keys are template ids, which a lazy grid requires to be unique; they keep each
            // card's state with its template when an earlier card is removed.
            items(templates.size, key = { templates[it].templateId }) { index ->
                val template = templates[index]
                // one template opens as the home banner's does (extra_type 1)
                Box(
                    Modifier.aspectRatio(0.72f).clip(RoundedCornerShape(16.dp)).background(Color(0xFF1E1E1E))
                        .clickable { openTemplates(context, listOf(template), 0, 1) }
                ) {
                    // The flag passed is false while the grid scrolls and true once it rests.
                    RemoteImage(template.thumbnailImgUrl, !isScrolling.value, Modifier.fillMaxSize())
                    // playing holds grid positions, not ids, so only the cards at those indexes
                    // get a video over the still thumbnail.
                    if (index in playing) VideoItem(template.thumbnailVideoUrl, index, false)
                    Text(
                        template.name,
                        Modifier.align(Alignment.BottomStart).padding(10.dp),
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamilies.fontFamily
                    )
                    // Removal is requested from the view model by templateId; the card leaves the
                    // grid only once recentTemplates changes.
                    Image(
                        painterResource(R.drawable.ic_close),
                        stringResource(R.string.history_remove_recent),
                        Modifier.align(Alignment.TopEnd).padding(8.dp).size(24.dp)
                            .clickable { viewModel.deleteHistoryTemplate(template.templateId) }
                    )
                }
            }
        }
    }
}

/** My favorites, paged as the grid's end shows; a card's heart un-favorites it, the card opens it. */
@Composable
internal fun MyFavoritesPage(viewModel: HistoryViewModel, bottomPadding: Dp) {
    val context = LocalContext.current
    val gridState = rememberLazyGridState()
    val shouldLoadMore = remember { derivedStateOf { nearEnd(gridState) } }
    // Same paging scheme as the recent page: the effect restarts only when the near-end flag
    // flips.
    LaunchedEffect(shouldLoadMore.value) { loadMoreFavoritesIfNeeded(shouldLoadMore, viewModel) }
    val playing = remember { mutableStateListOf<Int>() }
    val isScrolling = remember { derivedStateOf { gridState.isScrollInProgress } }
    // Keyed on the favorites list size and status, so the playing indexes are recomputed for this
    // grid alone.
    LaunchedEffect(isScrolling.value, viewModel.favoriteTemplates.size, viewModel.favoriteUiStatus.value) {
        snapshotFlow { gridState.layoutInfo.visibleItemsInfo.size }.collect {
            updateFavoriteThumbnails(gridState, viewModel.favoriteTemplates, playing, isScrolling, "", context, bottomPadding.value)
        }
    }
    when (viewModel.favoriteUiStatus.value) {
        FavoriteUiStatus.LOADING -> PlaceholderGrid()
        // Both the empty state's button and the heart go through HistoryClickAction, with codes 0
        // and 2 respectively, around the action they run.
        FavoriteUiStatus.EMPTY -> emptyState(R.drawable.ic_no_favorite, R.string.favorites_empty_title, R.string.favorites_empty_desc, R.string.favorites_empty_btn) {
            HistoryClickAction(ZeroArgAction { goHome() }, 0).invoke()
        }
        FavoriteUiStatus.ERROR -> emptyState(R.drawable.ic_no_network, R.string.pull_refresh_no_network_title, R.string.pull_refresh_no_network_desc, R.string.pull_refresh_retry) { viewModel.refreshFavorites() }
        FavoriteUiStatus.SUCCESS -> TemplateGrid(gridState, bottomPadding) {
            val templates = viewModel.favoriteTemplates
            items(templates.size, key = { templates[it].templateId }) { index ->
                val template = templates[index]
                // FavoriteItem gets the scrolling flag and whether its index is playing, followed
                // by the un-favorite and open callbacks in that order.
                FavoriteItem(
                    index, template, isScrolling.value, index in playing,
                    { HistoryClickAction(ZeroArgAction { viewModel.unfavoriteTemplate(template) }, 2).invoke() },
                    // the favorites list pages on by cursor in the detail pager (extra_type 3)
                    { openTemplates(context, templates.toList(), index, 3) }
                )
            }
        }
    }
}

/** The two pages' grid: two columns of cards, clear of the bottom bar. */
@Composable
private fun TemplateGrid(gridState: LazyGridState, bottomPadding: Dp, content: LazyGridScope.() -> Unit) {
    // The bottom padding adds 12dp to bottomPadding, so the last row ends above the bar rather
    // than under it.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        contentPadding = PaddingValues(12.dp, 12.dp, 12.dp, bottomPadding + 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        content = content
    )
}

/** Six placeholder cards while a page loads. */
@Composable
private fun PlaceholderGrid() {
    // No grid state is passed, so the placeholder grid never triggers paging or previews.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // PlaceholderItem receives the grid item scope and an index from 0 to 5.
        items(6) { PlaceholderItem(this, it) }
    }
}

/** True once the grid shows one of its last two items. */
private fun nearEnd(gridState: LazyGridState): Boolean {
    val info = gridState.layoutInfo
    // With no visible items, as before the first layout or in an empty grid, this returns false.
    val last = info.visibleItemsInfo.lastOrNull()?.index ?: return false
    // Near the end means the last visible index is at least total minus 2. With 20 items, index 18
    // counts and 17 does not; with one item, index 0 counts because the total is positive.
    return info.totalItemsCount > 0 && last >= info.totalItemsCount - 2
}

/** The empty pages' button: back to the home tab to find templates. */
private fun goHome() {
    // The route field is set first and the navigation event sent after it, both to "home".
    NavigationState.currentRoute = "home"
    NavigationState.navEvents.navigateTo("home")
}

private fun openTemplates(context: Context, templates: List<Template>, index: Int, type: Int) {
    // Templates are sent as a list of their serialized bytes. extra_max_page is the page count at
    // 10 per page, rounded up: 23 templates give (23+9)/10 = 3, and 10 give 1.
    val intent = Intent(context, VATemplateDetailActivity::class.java)
        .putExtra("extra_type", type)
        .putExtra("extra_template_list_bytes", ArrayList(templates.map { it.toByteArray() }))
        .putExtra("extra_init_index", index)
        .putExtra("extra_max_page", (templates.size + 9) / 10)
        .putExtra("extra_page_size", 10)
    context.startActivity(intent)
}
