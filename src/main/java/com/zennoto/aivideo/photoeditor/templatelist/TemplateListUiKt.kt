@file:JvmName("TemplateListUiKt")

package com.zennoto.aivideo.photoeditor.templatelist

import app.actions.ActionRunner
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.ui.draw.paint
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.composable.InfoCard
import com.zennoto.aivideo.photoeditor.composable.LottieLoader
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha
import androidx.compose.runtime.internal.asComposable

// The decompiled callers (TemplateListLambda, TemplateListComposableLambda) hand their composer
// in, so each entry point runs the composable lambda below with it.

// Loading indicator shown while templates are fetched.
@Suppress("UNCHECKED_CAST")
fun TemplateErrorState(composer: Composer, changed: Int) =
    (errorState as (Composer, Int) -> Unit)(composer, changed)

// Info card with an action button, shown when loading failed.
@Suppress("UNCHECKED_CAST")
fun TemplateEmptyState(composer: Composer, changed: Int) =
    (emptyState as (Composer, Int) -> Unit)(composer, changed)

@Suppress("UNCHECKED_CAST")
fun TemplateList(lazyGridState: LazyGridState, model: TemplateListViewModel, composer: Composer, changed: Int) =
    templateList.asComposable<(LazyGridState, TemplateListViewModel, Composer, Int) -> Unit>()(lazyGridState, model, composer, changed)

/** The category page; a null model takes the activity's view model. */
@Suppress("UNCHECKED_CAST")
fun TemplateListContent(model: TemplateListViewModel?, composer: Composer, changed: Int) =
    templateListContent.asComposable<(TemplateListViewModel?, Composer, Int) -> Unit>()(model, composer, changed)

/** Previews have no ViewModelStoreOwner, so a plain instance is used there. */
@Composable
private fun listViewModel(): TemplateListViewModel =
    if (LocalInspectionMode.current) TemplateListViewModel() else viewModel()

private val errorState: @Composable () -> Unit = { LottieLoader() }

private val emptyState: @Composable () -> Unit = {
    val model = listViewModel()
    // The retry action is rebuilt only for a new model, so InfoCard keeps the same lambda across
    // recompositions.
    @Suppress("UNCHECKED_CAST")
    val onActionClick = remember(model) { TemplateListRefreshAction(model, 1) as () -> Unit }
    InfoCard(
        R.drawable.img_one_touch_yellow_smile,
        R.string.no_templates_found,
        R.string.no_templates_desc,
        R.string.change_category,
        onActionClick,
    )
}

private const val NAVIGATION_SPACER_KEY = "navigation_spacer"

private val templateList: @Composable (LazyGridState, TemplateListViewModel) -> Unit = { lazyGridState, model ->
    // Previews show placeholder templates.
    if (LocalInspectionMode.current) {
        model.templates.addAll(model.placeholderTemplates)
    }
    // Near the end of the list the next page is asked for, unless one is loading, a refresh runs or
    // none is left; a refresh that ends there asks again.
    val reachedEnd = remember(lazyGridState) { derivedStateOf(TemplateListLoadMoreCheck(lazyGridState, 0) as () -> Boolean) }
    LaunchedEffect(reachedEnd.value, model.refreshing.value) {
        if (reachedEnd.value && model.hasMore.value && !model.loadingMore.value && !model.refreshing.value) model.loadMore()
    }
    // Up to two thumbnails autoplay; they are picked again whenever scrolling stops.
    val playing = remember { mutableStateListOf<Int>() }
    val isScrolling = remember(lazyGridState) { derivedStateOf { lazyGridState.isScrollInProgress } }
    LaunchedEffect(isScrolling.value, model.templates.size) {
        syncTemplateThumbnails(lazyGridState, model, playing, isScrolling, NAVIGATION_SPACER_KEY)
    }
    val context = LocalContext.current
    val onClick = remember(model, context) { TemplateClickHandler(model, context) }
    // Bottom padding leaves room for the navigation bar.
    val navigationBarHeight = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        state = lazyGridState,
        contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, navigationBarHeight + 16.dp),
        verticalArrangement = Arrangement.spacedBy(7.dp),
        horizontalArrangement = Arrangement.spacedBy(7.dp),
    ) {
        itemsIndexed(model.templates, key = { index, template -> TemplateListLambda(2)(index, template) as String }) { index, template ->
            TemplateItem(index, template, index in playing, true) { i, t -> onClick(i, t) }
        }
    }
}

private val templateListContent: @Composable (TemplateListViewModel?) -> Unit = { model ->
    val viewModel = model ?: listViewModel()
    val context = LocalContext.current
    val gridState = rememberLazyGridState()
    Column(
        modifier = Modifier.fillMaxSize()
            .paint(painterResource(R.drawable.vTemplatelistInputBackground), contentScale = ContentScale.FillBounds)
            .statusBarsPadding(),
    ) {
        Box(modifier = Modifier.fillMaxWidth().height(44.dp)) {
            // Back tracks the click and leaves the page.
            val onBack = remember(viewModel, context) { ActionRunner(22, viewModel, context) as () -> Unit }
            Image(
                painterResource(R.drawable.vTemplatelistBackIcon), null,
                Modifier.align(Alignment.CenterStart).padding(start = 16.dp).size(24.dp).clickableWithAlpha(onClick = onBack),
            )
            Text(
                viewModel.categoryName.value,
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamilies.fontFamily,
            )
        }
        // Loading wins over a failure; the grid appears only when both are false.
        if (viewModel.loading.value) {
            TemplateErrorState(currentComposer, 0)
        } else if (viewModel.loadFailed.value) {
            TemplateEmptyState(currentComposer, 0)
        } else {
            TemplateRefreshBox(gridState) { TemplateList(gridState, viewModel, currentComposer, 0) }
        }
    }
}
