/*
 * Builds the home screen in Compose: HomeScreen collects the view model's home state, paging and
 * unread flows plus the VIP manager's balance and membership flows, then shows either a loading
 * view or ContentView. ContentView picks a LazyListState per category id and derives several
 * values from it: the sticky-tab fade, a scrolled flag, an end-of-list trigger for paging and a
 * growing set of seen item keys. It passes these to homeTemplateList, which lays out the banner,
 * the sticky tabs and two-column template rows. On entry HomeScreen starts data loading, the
 * migration check and the newbie-reward check, and it refreshes unread state on each resume. While
 * its flag is set, a migration dialog is drawn over the content.
 */
package com.zennoto.aivideo.photoeditor.home

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.credentials.x_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.home.widget.HomeCategoryTabsRow
import com.zennoto.aivideo.photoeditor.home.widget.HomeInfiniteAutoBanner
import com.zennoto.aivideo.photoeditor.home.widget.TrendingCard
import com.zennoto.aivideo.photoeditor.home.widget.userHeader
import app.ui.node.UiActionCallback
import com.zennoto.aivideo.photoeditor.migration.GeneratingUi
import com.zennoto.aivideo.photoeditor.signin.NewbieRewardManager
import com.zennoto.aivideo.photoeditor.signin.rememberSignInState
import com.zennoto.aivideo.photoeditor.util.PolicyManager
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource
import homestate.HomePageData
import homestate.HomeState

/**
 * Stateless apart from the remembered per-category scroll states and seen-key set; all data and
 * paging flags come from the caller, and every user action is passed back up through the
 * callbacks.
 */
@Composable
fun ContentView(
    topPadding: Dp,
    bottomPadding: Dp,
    categories: List<AiTemplateProto.BannerItem>,
    categoryTemplates: List<AiTemplateProto.CategoryTemplate>,
    selectedIndex: Int,
    categoryItems: Map<Long, List<Any>>,
    hasMore: Boolean,
    isLoadingMore: Boolean,
    page: Int,
    onLoadMore: () -> Unit,
    onSvipClick: () -> Unit,
    onProfileClick: () -> Unit,
    onSignInClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onTabClick: (Int) -> Unit,
    hasUnread: Boolean = false,
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current

    // 每个分类各自保存一份列表滚动状态
    val listStates = remember { LinkedHashMap<Long, LazyListState>() }
    // An out-of-range selectedIndex yields no template, so categoryId falls back to 0L and a state
    // is kept under that key.
    val selectedTemplate = categoryTemplates.getOrNull(selectedIndex)
    val categoryId = selectedTemplate?.categoryId ?: 0L
    val listState = listStates.getOrCreateCategoryState(categoryId)

    // Keyed on categoryId so the derived state is rebuilt to read the newly chosen listState; it
    // becomes true once the banner item (index 0) has scrolled off the top.
    val stickyVisible by remember(categoryId) {
        derivedStateOf { listState.firstVisibleItemIndex > 0 }
    }
    // Fades the tab row in or out over 700 ms whenever stickyVisible flips.
    val stickyAlpha by animateFloatAsState(
        targetValue = if (stickyVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 700),
        label = "stickyAlpha"
    )

    // Runs each time a different state object is taken, scrolling it to the index and offset it
    // already holds.
    LaunchedEffect(listState) {
        listState.scrollToItem(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
    }

    // 列表滑到底部时加载下一页
    val reachedEnd by remember(categoryId) {
        // Example: banner, tabs and four rows give 6 items; when the last visible index is 5, 5 >=
        // 6 - 1 and the end is reached. An empty list never counts as the end.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            layoutInfo.totalItemsCount > 0 && lastVisibleIndex >= layoutInfo.totalItemsCount - 1
        }
    }
    // Keyed on reachedEnd alone, so the check runs only when that value flips, using hasMore and
    // isLoadingMore from the composition in which it flipped.
    LaunchedEffect(reachedEnd) {
        if (reachedEnd && hasMore && !isLoadingMore) {
            onLoadMore()
        }
    }

    // Unlike stickyVisible, any scroll offset within the first item already counts, so the banner
    // is told as soon as the list moves.
    val isScrolled by remember(categoryId) {
        derivedStateOf { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0 }
    }

    // 记录已经曝光过的列表项
    val exposedItems = remember { mutableStateOf(emptySet<Any>()) }
    // Each layout change emits the visible keys, and they are unioned into the set, so keys only
    // accumulate, duplicates collapse, and entries from every category are kept.
    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.map { it.key } }
            .collect { keys -> exposedItems.value = exposedItems.value + keys }
    }

    // 两列网格：左右各留 16 边距，列间距 10
    val columnCount = 2f
    val spacing = 10f
    // Example: a 360 dp screen gives (360 - 32 - 10) / 2 = 159 dp per card.
    val itemWidth = (configuration.screenWidthDp - 16 * columnCount - spacing) / columnCount

    // Switching to a different tab drops that tab's stored state, so getOrCreateCategoryState
    // makes a fresh one and the tab opens at the top; tapping the current tab keeps its position.
    val onTabSelected: (Int) -> Unit = { index ->
        val targetId = categoryTemplates.getOrNull(index)?.categoryId
        if (targetId != null && targetId != categoryId) {
            listStates.remove(targetId)
        }
        onTabClick(index)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        userHeader(
            modifier = Modifier.padding(top = topPadding),
            onSvipClick = onSvipClick,
            onProfileClick = onProfileClick,
            onSignInClick = onSignInClick,
            onExtraClick = onSettingsClick,
            hasUnread = hasUnread,
        )
        // The list shares listState with every derived value above, so all of them follow this
        // list's scrolling.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(bottom = bottomPadding),
        ) {
            homeTemplateList(
                selectedTemplate = selectedTemplate,
                categoryItems = categoryItems,
                categories = categories,
                isScrolled = isScrolled,
                categoryTemplates = categoryTemplates,
                selectedIndex = selectedIndex,
                onTabSelected = onTabSelected,
                stickyAlpha = stickyAlpha,
                spacing = spacing,
                page = page,
                context = context,
                itemWidth = itemWidth,
                exposedItems = exposedItems,
            )
        }
    }
}

/**
 * The home list: the banner item, the sticky category-tab header, then one item per row of two
 * templates of the selected category (its loaded pages, else the home page's own list).
 */
fun LazyListScope.homeTemplateList(
    selectedTemplate: AiTemplateProto.CategoryTemplate?,
    categoryItems: Map<Long, List<Any>>,
    categories: List<AiTemplateProto.BannerItem>,
    isScrolled: Boolean,
    categoryTemplates: List<AiTemplateProto.CategoryTemplate>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
    stickyAlpha: Float,
    spacing: Float,
    page: Int,
    context: Context,
    itemWidth: Float,
    exposedItems: MutableState<Set<Any>>,
) {
    // The banner is item 0 and the header is item 1, which is why index 0 is the only position
    // where the tabs are not pinned.
    item { HomeInfiniteAutoBanner(categories, isScrolled) }
    stickyHeader(key = "category_tabs") {
        HomeCategoryTabsRow(categoryTemplates, selectedIndex, onTabSelected, stickyAlpha, currentComposer, 0)
    }
    // With no selected template only the banner and the tabs are emitted.
    val tab = selectedTemplate ?: return
    @Suppress("UNCHECKED_CAST")
    val templates = (categoryItems[tab.categoryId] ?: tab.templateListList) as List<AiTemplateProto.Template>
    // Example: five templates become rows of 2, 2 and 1.
    val rows = templates.chunked(2)
    // The same HomeCategoryAction expression supplies both the row key and the value looked up in
    // exposedItems below, so a card counts as seen once its row's key has been visible.
    items(rows.size, key = { HomeCategoryAction(tab, 2).invoke(it) as String }) { rowIndex ->
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(spacing.dp),
        ) {
            // The click action receives the row and column plus the whole list and page, not only
            // the template.
            rows[rowIndex].forEachIndexed { columnIndex, template ->
                TrendingCard(
                    Modifier.clickable(onClick = TemplateClickAction(tab, template, rowIndex, columnIndex, templates, page, context)),
                    template,
                    exposedItems.value.contains(HomeCategoryAction(tab, 2).invoke(rowIndex)),
                    itemWidth.dp,
                )
            }
            // 行内只有一个模板时用占位补齐剩余宽度
            if (rows[rowIndex].size == 1) Spacer(Modifier.weight(1f))
        }
        // The 10 dp gap below each row matches the horizontal spacing between cards.
        Spacer(Modifier.height(10.dp))
    }
}

/**
 * Ids without an entry get a new state at item 0, offset 0, stored so later calls return the same
 * object.
 */
fun MutableMap<Long, LazyListState>.getOrCreateCategoryState(categoryId: Long): LazyListState =
    getOrPut(categoryId) { LazyListState(0, 0) }

@Composable
fun HomeScreen(
    topPadding: Dp,
    bottomPadding: Dp,
    viewModel: HomeViewModel = viewModel(),
) {
    val context = LocalContext.current
    // Only the state's type decides the branch below, loading or loaded content.
    val uiState by viewModel.homeState.collectAsStateWithLifecycle()
    val showMigrationDialog = remember { mutableStateOf(false) }

    // These four VIP values are read only by the migration dialog.
    val pointBalance by UserVipManager.getInstance().pointBalance.collectAsStateWithLifecycle()
    val isSubscriptionVip by UserVipManager.getInstance().isSubscriptionVip.collectAsStateWithLifecycle()
    val isLifetimeVip by UserVipManager.getInstance().isLifetimeVip.collectAsStateWithLifecycle()
    val vipExpireTime by UserVipManager.getInstance().vipExpireTime.collectAsStateWithLifecycle()

    // The sign-in sheet: true opens it as the automatic newbie-reward popup, false as a click.
    val openSignIn = rememberSignInState()
    val signInLauncher: (Boolean) -> Unit = { auto -> openSignIn(if (auto) "auto_popup" else "click_button") }
    // Passed as State so the reward check can observe its later values.
    val signInRequest = NewbieRewardManager.newbieRewardState.collectAsStateWithLifecycle()

    // Each of these Unit-keyed effects runs once when HomeScreen enters composition, each in its
    // own coroutine, so they do not wait on one another.
    LaunchedEffect(Unit) {
        viewModel.initData()
    }
    LaunchedEffect(Unit) {
        MigrationDialogCheck(viewModel, showMigrationDialog).run()
    }
    LaunchedEffect(Unit) {
        // Refreshes the account on entry, then waits for the first newbie-reward state and opens
        // the sign-in popup once when it is claimable.
        viewModel.refreshUnreadCount()
        NewbieRewardCheck(viewModel, openSignIn, signInRequest).run()
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    val selectedIndex by viewModel.selectedCategoryIndex.collectAsStateWithLifecycle()
    val categoryItems by viewModel.templatesByCategory.collectAsStateWithLifecycle()
    val pageStates by viewModel.pageStates.collectAsStateWithLifecycle()
    val hasUnread by viewModel.hasUnread.collectAsStateWithLifecycle()

    // 页面回到前台时刷新账号状态
    DisposableEffect(lifecycleOwner) {
        // Only ON_RESUME triggers a refresh; all other lifecycle events are ignored.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.refreshUnreadCount()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose or owner change stops a stale owner from calling into
        // the view model.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // The background image is cropped to fill the box, and both state views and the dialog are
    // drawn on top of it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .paint(painterResource(2131231216), contentScale = ContentScale.Crop)
    ) {
        when (val state = uiState) {
            is HomeState.Loading -> {
                // The loading view gets the same subscription and sign-in actions as the loaded
                // view, plus an empty second callback.
                x_2.b(
                    topPadding,
                    bottomPadding,
                    { UserVipManager.start(context, SubscriptionPageSource.HOME) },
                    {},
                    { signInLauncher(false) },
                )
            }
            is HomePageData -> {
                val selectedTemplate = state.categoryTemplates.getOrNull(selectedIndex)
                val categoryId = selectedTemplate?.categoryId
                // Without a selected category or a page entry, paging defaults to no further
                // pages, not loading, and page 1.
                val pageState = if (categoryId != null) pageStates[categoryId] else null
                ContentView(
                    topPadding,
                    bottomPadding,
                    state.banners,
                    state.categoryTemplates,
                    selectedIndex,
                    categoryItems,
                    pageState?.hasNextPage ?: false,
                    pageState?.isLoadingNextPage ?: false,
                    pageState?.currentPage ?: 1,
                    onLoadMore = { viewModel.loadMore() },
                    onSvipClick = { UserVipManager.start(context, SubscriptionPageSource.HOME) },
                    onProfileClick = {},
                    onSignInClick = { signInLauncher(false) },
                    // userHeader never calls it, and no settings screen stands in the tree.
                    onSettingsClick = {},
                    onTabClick = { viewModel.selectCategory(it) },
                    hasUnread = hasUnread,
                )
            }
        }

        // The flag is cleared only by the dismiss callback below.
        if (showMigrationDialog.value) {
            val policyInfo = PolicyManager.policyInfo
            // migrationInfo is null unless policy info exists and carries migration info.
            val migrationInfo = if (policyInfo != null && policyInfo.hasMigrationInfo()) {
                PolicyManager.policyInfo?.migrationInfo
            } else {
                null
            }
            // Re-runs whenever the resolved migrationInfo changes.
            LaunchedEffect(migrationInfo) {
                MigrationExportPageView(migrationInfo).run()
            }
            // Blank or missing title and content fall back to string resources.
            val title = migrationInfo?.title?.takeIf { !it.isBlank() }
            val dialogTitle = title ?: stringResource(2131886495)
            val content = migrationInfo?.content?.takeIf { !it.isBlank() }
            val dialogContent = content ?: stringResource(2131886488)
            // Lifetime VIP is checked first, so it wins over a subscription; non-VIP users get no
            // VIP line.
            val vipText = when {
                isLifetimeVip -> stringResource(2131886494, stringResource(2131886703))
                // Rounding up to whole days: 1.5 days left is 129600000 ms, plus 86399999 gives
                // 215999999, and dividing by 86400000 gives 2; an expiry already passed yields 0
                // or less, and the later coerceAtLeast(0) turns that into 0.
                isSubscriptionVip -> {
                    // 剩余天数向上取整
                    val days = ((vipExpireTime - System.currentTimeMillis() + 86399999L) / 86400000L).toInt()
                    stringResource(2131886493, stringResource(2131886703), days.coerceAtLeast(0))
                }
                else -> null
            }
            // When the migration info sets stopOperation the dialog cannot be dismissed.
            val dismissible = !(migrationInfo != null && migrationInfo.stopOperation)
            // The dismiss callback does nothing while the dialog is not dismissible, so the flag
            // stays set and the dialog stays up.
            GeneratingUi.TransferDialog(
                dialogTitle,
                dialogContent,
                pointBalance,
                vipText,
                false,
                { UiActionCallback(migrationInfo, 7, context, dialogTitle).invoke() },
                { if (dismissible) showMigrationDialog.value = false },
            )
        }
    }
}
