/*
 * Holds process-wide navigation state that the main activity and its screens share. Routes travel
 * as strings on routeEvents. Its tryEmit never suspends, and a route is dropped when no collector
 * is active or when the single buffer slot is full. pendingRoute holds one route until the main
 * screen's graph can take it.
 */
package com.zennoto.aivideo.photoeditor.main

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import tabs.MainTab

object NavigationState {
    val routeEvents: MutableSharedFlow<String> = MutableSharedFlow(replay = 0, extraBufferCapacity = 1)
    val routeEventFlow: SharedFlow<String> = routeEvents.asSharedFlow()
    val pendingRoute = MutableStateFlow<String?>(null)
    var currentRoute: String = ""

    /**
     * The main bar shows its badge while this count is above zero, and it resets the count to zero
     * when history is reached.
     */
    val unseenHistoryCount = MutableStateFlow(0)
    val refreshEvents: MutableSharedFlow<Int> = MutableSharedFlow(extraBufferCapacity = 1)
    val refreshEventFlow: SharedFlow<Int> = refreshEvents.asSharedFlow()

    /**
     * history 路由刷新计数器，通过通知打开 history 路由时递增。
     */
    val historyRefreshCounter = MutableStateFlow(0)

    /** Screen-wide events (e.g. [ScreenEvent.AiFlowGenerateSuccess]); tryEmit never suspends. */
    val screenEvents: MutableSharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 1)
    val screenEventsFlow: SharedFlow<Any> = screenEvents.asSharedFlow()

    /** Route requests from other screens (favorites' "Explore templates"), sent as [routeEvents]. */
    @JvmField val navEvents = RouteRequests()

    class RouteRequests {
        fun navigateTo(route: String) {
            // Uses the same flow as navigate but leaves currentRoute unchanged.
            routeEvents.tryEmit(route)
        }
    }

    fun navigate(screen: MainTab) {
        val route = screen.routeName
        currentRoute = route
        routeEvents.tryEmit(route)
    }
}
