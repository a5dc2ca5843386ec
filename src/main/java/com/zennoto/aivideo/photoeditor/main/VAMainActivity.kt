/*
 * Hosts the main screen, a Compose scaffold that puts a navigation host over four tabs above a
 * floating bottom bar. Routes reach the host in two ways, both through NavigationState. On a fresh
 * start, onCreate parks one route in pendingRoute, and AiFlowMainEntry takes it once the graph
 * exists. After that, onNewIntent, openDeepLink and tab clicks emit on routeEvents, which
 * AiFlowMainEntry collects for as long as it is composed. An intent that carries a non-empty
 * "deep_link_route" or any "navigate_to" is tracked once as notification_click. onDestroy releases
 * the shared video players.
 */
package com.zennoto.aivideo.photoeditor.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.cipher.CipherBaseActivity
import com.zennoto.aivideo.photoeditor.home.HomeViewModel
import com.zennoto.aivideo.photoeditor.network.TaskWorkRepository
import com.zennoto.aivideo.photoeditor.templatelist.VideoPlayerManager
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import app.event.EventTracker
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import com.zennoto.aivideo.photoeditor.fivestar.RatingContentLambda
import kotlinx.coroutines.flow.getAndUpdate
import tabs.MainTab

class VAMainActivity : CipherBaseActivity() {

    companion object {
        /** Read (and dropped) by the decompiled tab content before it checks a tab. */
        @JvmField
        val DEFAULT_FLAGS = 0

        /**
         * Opens the main screen. With [clearTask] it becomes the task's only activity (guess: the
         * flag's meaning is not visible in the sources); a non-Activity context gets a new task.
         */
        @JvmStatic
        fun startMainActivity(context: Context, clearTask: Boolean) {
            val intent = Intent(context, VAMainActivity::class.java)
            // Together these flags start the activity in a task emptied of its other activities.
            // NEW_TASK may be added again on the next line, and since flags are OR-ed, that
            // changes nothing.
            if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // Android needs NEW_TASK to start an activity from a context that is not an activity,
            // such as a service or the application.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, clearTask: Boolean) = startMainActivity(context, clearTask)

        /**
         * The app's route handler for deep links from notifications and pushes (other callers name
         * it kotlinx.serialization.json.internal.a_2.w, where the minified build had merged it). A
         * route naming a main tab opens that tab; any other route is not handled: false.
         */
        /** The main tab a deep-link route names ("/discover", "history"), or null. */
        fun tabOf(route: String?): MainTab? = MainTab.entries.firstOrNull { it.routeName == route?.trim()?.removePrefix("/") }

        @JvmStatic
        fun openDeepLink(context: Context, route: String?): Boolean {
            // For example, " /history" is trimmed and loses its leading slash to give "history",
            // which matches the tab whose routeName is "history". A null, empty or unknown route
            // gives null here, so the method returns false without navigating.
            val tab = tabOf(route) ?: return false
            // Inside the main activity, the route is only emitted. The collector in
            // AiFlowMainEntry does the navigation, and during onCreate no collector exists yet.
            if (context is VAMainActivity) {
                NavigationState.navigate(tab)
            } else {
                // From any other context, the tab goes as a navigate_to extra. CLEAR_TOP together
                // with SINGLE_TOP hands it through onNewIntent to a main activity already at the
                // top instead of stacking a second one.
                context.startActivity(
                    Intent(context, VAMainActivity::class.java).putExtra("navigate_to", tab.routeName)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
            return true
        }
    }

    /**
     * Back closes the main screen at once from any tab instead of popping the tab back stack.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, which is why the bottom bar applies
        // navigationBarsPadding. The dark style keeps the status bar transparent with light icons.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(android.graphics.Color.TRANSPARENT))

        // 处理冷启动时的深度链接
        val deepLinkRoute = if (savedInstanceState == null) intent?.getStringExtra("deep_link_route") else null
        // Extras are read only on a fresh start, so a recreated activity does not apply the same
        // intent again.
        if (!deepLinkRoute.isNullOrEmpty()) {
            openDeepLink(this, deepLinkRoute)
            // This is counted even when openDeepLink returns false for a route that names no tab.
            EventTracker.track("notification_click", emptyMap())
        }

        // 处理通知传递的导航参数
        val navigateTo = if (savedInstanceState == null) intent?.getStringExtra("navigate_to") else null
        // When both extras are present, navigate_to becomes the pending route and the click is
        // counted only once, by the deep-link branch. With neither extra, the else branch parks
        // the deep link's tab or "home".
        if (navigateTo != null) {
            // The route is parked rather than emitted. AiFlowMainEntry navigates to it and
            // replaces the start destination.
            NavigationState.pendingRoute.value = navigateTo
            NavigationState.routeEvents.resetReplayCache()
            if (navigateTo == "history") {
                // Only the exact string "history" bumps the counter (for example, 2 becomes 3). A
                // "/history" here goes to pendingRoute unchanged and leaves the counter as it is.
                NavigationState.historyRefreshCounter.value = NavigationState.historyRefreshCounter.value + 1
            }
            if (deepLinkRoute.isNullOrEmpty()) {
                EventTracker.track("notification_click", emptyMap())
            }
        } else if (savedInstanceState == null) {
            // 无指定导航目标，默认导航到首页
            // (a cold start's deep link to a tab is parked here too: its routeEvents emit above
            // came before anything collects them)
            NavigationState.pendingRoute.value = tabOf(deepLinkRoute)?.routeName ?: "home"
            NavigationState.routeEvents.resetReplayCache()
        }

        // AiFlowMainEntry builds the nav host and begins consuming pendingRoute and then
        // routeEvents.
        setContent {
            AiFlowMainEntry()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, not only after creation.
        UserVipManager.syncFromRepository()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Unlike onCreate, extras are read on every new intent. A non-empty deep link is handled
        // and the method returns, so a navigate_to in the same intent is ignored.
        val deepLinkRoute = intent.getStringExtra("deep_link_route")
        if (!deepLinkRoute.isNullOrEmpty()) {
            openDeepLink(this, deepLinkRoute)
            EventTracker.track("notification_click", emptyMap())
            return
        }
        val navigateTo = intent.getStringExtra("navigate_to")
        if (navigateTo != null) {
            NavigationState.currentRoute = navigateTo
            // The UI is already composed, so the route goes straight to the running collector
            // instead of through pendingRoute. If the buffer slot is still full, tryEmit returns
            // false and this route is lost.
            NavigationState.routeEvents.tryEmit(navigateTo)
            // history 路由：递增刷新计数器
            if (navigateTo == "history") {
                NavigationState.historyRefreshCounter.value = NavigationState.historyRefreshCounter.value + 1
            }
            EventTracker.track("notification_click", emptyMap())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放全部缓存的视频播放器
        val players = VideoPlayerManager.playerCache
        for (player in players.values) {
            // Every entry must be an ExoPlayer. Any other value throws ClassCastException here and stops
            // the loop.
            val exoPlayer = player as ExoPlayer
            // clearVideoSurface (as the minified build had it inlined), then release
            exoPlayer.clearVideoSurface()
            // clearVideoSurface detaches the output surface first. release then frees the player's
            // resources, and the player cannot be used afterwards.
            exoPlayer.release()
        }
        // The map is cleared after the loop rather than inside it, so iteration over values is not
        // disturbed and the cache holds no released players.
        players.clear()
    }

    @Composable
    fun AiFlowBottomNavigation(navController: NavHostController) {
        // This list fixes the bar's left-to-right order.
        val bottomNavItems = listOf(
            MainTab.Home,
            MainTab.Discover,
            MainTab.History,
            MainTab.Profile
        )

        // viewModel() scopes HomeViewModel to the nearest ViewModelStoreOwner, here the activity,
        // so each recomposition gets the same instance.
        val viewModel: HomeViewModel = viewModel()

        // 监听导航变化
        val navBackStackEntry by navController.currentBackStackEntryAsState()
        val currentDestination = navBackStackEntry?.destination

        // 生成状态（响应式收集，跟随 TaskWorkRepository 的 StateFlow 变化）
        val isGenerating = TaskWorkRepository.getInstance().hasGeneratingTasks.collectAsState()
        // results that arrived while history was not shown (NavigationState.unseenHistoryCount)
        val hasUnseenHistory = remember { NavigationState.unseenHistoryCount.map { it > 0 } }.collectAsState(false)

        val uiState by viewModel.homeState.collectAsStateWithLifecycle()

        // 页面生命周期回调
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keying on the owner moves the observer when the owner changes and removes it on dispose.
        // addObserver replays events up to the current state, so a composition created while
        // already resumed also refreshes once.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    viewModel.refreshUnreadCount()
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }

        // 进入历史页面时重置计数
        LaunchedEffect(currentDestination) {
            // The effect restarts on each destination change. Arriving on history clears the
            // unseen count, which turns the badge off through hasUnseenHistory.
            if (currentDestination?.route == "history") {
                NavigationState.unseenHistoryCount.value = 0
            }
        }

        // This builds a floating bar with side and bottom margins above the system navigation bar.
        // The shadow comes before the background so both follow the same 28 dp rounded shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .navigationBarsPadding()
                .padding(bottom = 10.dp)
                .shadow(
                    elevation = 12.dp,
                    shape = RoundedCornerShape(28.dp),
                    ambientColor = Color.Black.copy(alpha = 0.6f),
                    spotColor = Color.Black.copy(alpha = 0.6f)
                )
                .background(Color(0xF70D0D12), RoundedCornerShape(28.dp))
        ) {
            // A transparent container with zero tonal elevation lets the Box's background and
            // shadow show through.
            NavigationBar(
                modifier = Modifier
                    .height(71.dp),
                containerColor = Color.Transparent,
                tonalElevation = 0.dp
            ) {
                bottomNavItems.forEach { item ->
                    val isSelected = currentDestination?.route == item.routeName

                    // Selection compares the back-stack route with the tab's routeName, so a
                    // destination outside the four tabs leaves every item unselected.
                    NavigationBarItem(
                        selected = isSelected,
                        // TabSelectAction: tab_change event, History count reset, NavigationState.navigate
                        // and the tab navigation with MainNavGraph's options.
                        onClick = TabSelectAction(item, isSelected, navController),
                        // The decompiled icon content: the selected background, the history tab's
                        // spinner while tasks generate, and the badge on MainTabs.badgedTab while
                        // results wait unseen. It takes the states as the MutableStates that
                        // collectAsState (produceState) returns.
                        icon = { RatingContentLambda(item, isGenerating as MutableState<*>, isSelected, hasUnseenHistory as MutableState<*>).invoke(currentComposer, 0) },
                        label = {
                            Text(
                                text = stringResource(item.titleRes),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal
                            )
                        },
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = Color.White,
                            selectedTextColor = Color.White,
                            unselectedIconColor = Color(0xFFB9C0C4),
                            unselectedTextColor = Color(0xFFB9C0C4),
                            indicatorColor = Color.Transparent
                        ),
                        alwaysShowLabel = true
                    )
                }
            }
        }
    }

    @Composable
    private fun FlowIcon(
        item: MainTab,
        isSelected: Boolean,
        modifier: Modifier = Modifier
    ) {
        // The tint follows selection, white when selected and grey otherwise, matching the bar's
        // item colors.
        Icon(
            painter = painterResource(item.iconRes),
            contentDescription = stringResource(item.titleRes),
            modifier = modifier.fillMaxSize(),
            tint = if (isSelected) {
                Color.White
            } else {
                Color(0xFFB9C0C4)
            }
        )
    }

    @Composable
    fun AiFlowMainEntry() {
        val navController = rememberNavController()

        // Keying on Unit runs this effect once while AiFlowMainEntry stays in the composition.
        LaunchedEffect(Unit) {
            // 等待导航图就绪
            snapshotFlow { navController.currentDestination }.filterNotNull().first()
            // 取出并清空待导航的路由
            val pendingRoute = NavigationState.pendingRoute.getAndUpdate { null }
            // getAndUpdate takes the route and clears it in one step, so a restarted effect does
            // not navigate to it a second time.
            if (pendingRoute != null) {
                navController.navigate(pendingRoute) {
                    // popUpTo the graph with inclusive also removes the start destination "home".
                    // For example, a pending "history" leaves only history on the stack.
                    popUpTo(navController.graph.id) { inclusive = true }
                    launchSingleTop = true
                }
            }
            // Collection starts only after the pending route is handled, and earlier emissions are
            // not replayed because replay is 0. collect never returns, so the effect lasts until
            // the composition leaves.
            NavigationState.routeEventFlow.collect { route ->
                navController.navigate(route) {
                    // launchSingleTop avoids pushing a second copy when the requested route is
                    // already on top.
                    launchSingleTop = true
                }
            }
        }

        // The scaffold's innerPadding includes the bottom bar's height, and it is passed on to the
        // tab screens.
        Scaffold(
            bottomBar = {
                AiFlowBottomNavigation(navController)
            }
        ) { innerPadding ->
            NavHost(
                navController = navController,
                startDestination = "home",
            ) {
                // Only routes declared here can be navigated to. navigate() throws
                // IllegalArgumentException for any other. MainNavGraph declares the four tab
                // routes; each screen gets the scaffold's top and bottom padding itself.
                MainNavGraph(innerPadding, 3).invoke(this)
            }
        }
    }

}
