/*
 * Shows a user's favorited templates in a two-column grid driven by a FavoritesViewModel, choosing
 * loading, error, empty or list content from its uiStatus. FavoritesContent does the switching.
 * FavoritesList reads the view model's templates, refresh flag and load methods. FavoriteItem
 * draws one card whose taps call back into the view model. The list copies the templates into a
 * local list and appends a full-width spacer once the last template is visible, and it asks for
 * another page when the grid's final item comes into view.
 */
package com.zennoto.aivideo.photoeditor.favorite

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto.Template
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.composable.InfoCard
import com.zennoto.aivideo.photoeditor.composable.LottieLoader
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha
import com.zennoto.aivideo.photoeditor.templatelist.VideoItem
import imageloader.RemoteImage

/** The favorites activity's body under its name; [bottomPadding] in dp. */
@Composable
fun FavoritesScreen(viewModel: FavoritesViewModel, bottomPadding: Float, onBrowseTemplates: () -> Unit) =
    FavoritesContent(viewModel, bottomPadding.dp, onBrowseTemplates)

/** The list's key for a template: its id. */
val Template.id: Long get() = templateId

@Composable
fun FavoritesContent(
    viewModel: FavoritesViewModel,
    bottomPadding: Dp = 0.dp,
    onGoBack: () -> Unit,
) {
    // Reading uiStatus through a delegate makes this composable recompose whenever the status
    // changes.
    val uiStatus by viewModel.uiStatus
    // loadThreshold is used as a fillMaxHeight fraction, so the loader and info cards sit in a box
    // of that share of the available height rather than the full page.
    val boxHeight = viewModel.loadThreshold
    when (uiStatus) {
        FavoritesUiStatus.LOADING -> {
            Box(
                Modifier.fillMaxHeight(boxHeight)
            ) {
                LottieLoader()
            }
        }
        FavoritesUiStatus.SUCCESS -> {
            FavoritesList(viewModel, bottomPadding)
        }
        FavoritesUiStatus.ERROR -> {
            Box(
                Modifier.fillMaxHeight(boxHeight)
            ) {
                // Retry calls loadFavorites() without the refresh flag, unlike pull-to-refresh in
                // FavoritesList.
                InfoCard(
                    R.drawable.ic_no_network,
                    R.string.pull_refresh_no_network_title,
                    R.string.pull_refresh_no_network_desc,
                    R.string.pull_refresh_retry,
                    { viewModel.loadFavorites() }
                )
            }
        }
        FavoritesUiStatus.EMPTY -> {
            Box(
                Modifier.fillMaxHeight(boxHeight)
            ) {
                // On an empty list the button calls onGoBack, which FavoritesScreen fills with its
                // onBrowseTemplates callback.
                InfoCard(
                    R.drawable.ic_no_favorite,
                    R.string.favorites_empty_title,
                    R.string.favorites_empty_desc,
                    R.string.favorites_empty_btn,
                    { onGoBack() }
                )
            }
        }
    }
}

/**
 * The opt-in is required because PullToRefreshBox is experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FavoritesList(
    viewModel: FavoritesViewModel,
    bottomPadding: Dp
) {
    val context = LocalContext.current
    val gridState = rememberLazyGridState()

    // This is true when the grid has at least one item and its last laid-out index is the grid's
    // final item. derivedStateOf tells readers only when this Boolean flips, not on every scroll
    // frame. totalItemsCount includes the spacer when present. For example, with 10 templates,
    // seeing index 9 makes this true before the spacer is added. Once the spacer becomes index 10,
    // this stays false until the spacer also scrolls into view, which flips it true and calls
    // loadMore again.
    val canLoadMore = remember {
        derivedStateOf {
            val layoutInfo = gridState.layoutInfo
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            layoutInfo.totalItemsCount > 0 && lastVisibleIndex >= layoutInfo.totalItemsCount - 1
        }
    }
    // Emit new page load event when canLoadMore value actually changes
    LaunchedEffect(canLoadMore.value) {
        // The effect restarts on each flip, but only a false-to-true flip calls loadMore, so
        // staying at the bottom does not call it repeatedly.
        if (canLoadMore.value) {
            viewModel.loadMore()
        }
    }
    // True when the last template is in view; the spacer after it does not change this.
    val isAtBottom = remember {
        derivedStateOf {
            // Unlike canLoadMore, this compares against the template count, not the grid's item
            // count.
            val lastVisibleIndex = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            viewModel.templates.isNotEmpty() && lastVisibleIndex >= viewModel.templates.size - 1
        }
    }
    // This holds the view model's templates plus, at most, the spacer string. It starts empty and
    // is filled by the effect below after the first composition, so the grid has no items on that
    // first frame.
    val alignedTemplates = remember { mutableStateListOf<Any>() }
    val navigationSpacerKey = remember { "navigation_spacer" }
    val templates = viewModel.templates
    // Keyed on a copy of the list, so the copy is rebuilt when items are added, removed or
    // replaced or the bottom state flips.
    LaunchedEffect(isAtBottom.value, templates.toList()) {
        // Clearing and refilling keeps the same snapshot list instance that the grid reads, so the
        // grid updates in place.
        alignedTemplates.clear()
        alignedTemplates.addAll(templates)
        if (isAtBottom.value) {
            // The spacer is appended last, so it always follows the final template.
            alignedTemplates.add(navigationSpacerKey)
        }
    }

    // A pull calls loadFavorites with isRefresh = true, and the indicator follows the view model's
    // isRefreshing state.
    PullToRefreshBox(
        isRefreshing = viewModel.isRefreshing.value,
        onRefresh = { viewModel.loadFavorites(isRefresh = true) },
        modifier = Modifier.fillMaxSize()
    ) {
        // Rows and columns both get 3.dp gaps. The 16.dp bottom content padding applies whether or
        // not the spacer is present.
        LazyVerticalGrid(
            state = gridState,
            columns = GridCells.Fixed(2),
            userScrollEnabled = true,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            // Keys keep items stable across page loads: the spacer uses one fixed key, templates
            // use their id, and anything else falls back to a position-based key. Template ids
            // must be unique in the list, because lazy grids reject duplicate keys.
            items(
                count = alignedTemplates.size,
                key = { index ->
                    when (val item = alignedTemplates[index]) {
                        is String -> navigationSpacerKey
                        is Template -> item.id
                        else -> "aligned_$index"
                    }
                },
                span = { index ->
                    when (alignedTemplates[index]) {
                        // AlignmentRowType.ONE and the spacer string span both columns, while
                        // ALIGNED_ONE and templates take one column each.
                        AlignmentRowType.ONE -> GridItemSpan(2)
                        AlignmentRowType.ALIGNED_ONE -> GridItemSpan(1)
                        is String -> GridItemSpan(2)
                        else -> GridItemSpan(1)
                    }
                }
            ) { index ->
                when (val item = alignedTemplates[index]) {
                    AlignmentRowType.ONE -> {
                        // A ONE entry has no template of its own and shows its neighbour instead.
                        // That is the previous entry if it is a Template, otherwise the next
                        // entry, which must then be a Template or the cast throws. A ONE entry at
                        // index 0 would read index -1 and throw.
                        val realItem =
                            (alignedTemplates[index - 1] as? Template
                                ?: alignedTemplates[index + 1] as Template)
                        FavoriteItem(
                            index,
                            realItem,
                            gridState.isScrollInProgress,
                            !gridState.isScrollInProgress,
                            remember(realItem) {
                                {
                                    viewModel.toggleFavorite(realItem)
                                }
                            },
                            remember(realItem) {
                                {
                                    viewModel.goTemplate(realItem)
                                }
                            })

                    }
                    // ALIGNED_ONE takes a single grid column and draws nothing in it.
                    AlignmentRowType.ALIGNED_ONE -> {
                        //Do nothing
                    }
                    is String -> {
                        // This is a full-width blank row whose height is the caller's
                        // bottomPadding, placed after the last template.
                        Spacer(modifier = Modifier.fillMaxWidth().height(bottomPadding))
                    }
                    else -> {
                        // Any entry not matched above is cast to Template, so any other type here
                        // throws ClassCastException.
                        FavoriteItem(
                            index,
                            item as Template,
                            gridState.isScrollInProgress,
                            !gridState.isScrollInProgress,
                            remember(item) {
                                {
                                    viewModel.toggleFavorite(item)
                                }
                            },
                            remember(item) {
                                {
                                    viewModel.goTemplate(item)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one template card at a 0.72 width-to-height ratio with rounded corners. It layers the
 * thumbnail, an optional video preview, a darkening gradient, the template name and a favorite
 * toggle. Tapping the card calls onItemClick, while the corner icon has its own click that calls
 * onToggleFavorite.
 */
@Composable
fun FavoriteItem(
    index: Int,
    item: Template,
    isScrolling: Boolean,
    playVideo: Boolean,
    onToggleFavorite: () -> Unit,
    onItemClick: () -> Unit
) {
    // Box children draw in order, so each later child covers the earlier ones and the favorite
    // button ends up on top.
    Box(
        modifier = Modifier
            .aspectRatio(0.72f)
            .clip(RoundedCornerShape(20))
            .background(Color(0xFF1E1E1E))
            .clickableWithAlpha(onClick = { onItemClick() })
    ) {
        // The thumbnail is always drawn underneath, so it shows wherever the video is absent. It
        // receives the negation of isScrolling as its second argument.
        RemoteImage(
            item.thumbnailImgUrl,
            !isScrolling,
            Modifier.fillMaxSize()
        )

        if (playVideo) {
            // The video receives the card's grid index and false as its last argument.
            VideoItem(item.thumbnailVideoUrl, index, false)
        }

        // The gradient fades from transparent at the top to 80% black at the bottom, behind the
        // white name text.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.8f)
                        )
                    )
                )
        )

        // 模板名称 名称
        Text(
            text = item.name,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 12.dp, end = 12.dp, bottom = 10.dp),
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFontFamilies.fontFamily,
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )

        //favorite
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
                .size(30.dp)
                .clickableWithAlpha(onClick = { onToggleFavorite() }),
            contentAlignment = Alignment.Center
        ) {
            // The icon is chosen from item.isFavorite, so it changes only when the caller passes a
            // template with a different flag.
            Image(
                painter = painterResource(
                    if (item.isFavorite) R.drawable.ic_template_favorite_selected
                    else R.drawable.ic_template_favorite_un_selected
                ),
                contentDescription = "isFavorite",
                modifier = Modifier
            )
        }
    }

}
