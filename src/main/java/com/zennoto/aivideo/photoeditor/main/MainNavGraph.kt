package com.zennoto.aivideo.photoeditor.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavGraph
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * Options of the cold-start navigation to a pending route: the whole stack, graph root included,
 * is popped so the route becomes the only entry.
 */
private fun configureNavOptions(navController: NavController, options: NavOptionsBuilder) {
    options.popUpTo(navController.graph.id) { inclusive = true }
    options.launchSingleTop = true
}

/**
 * Navigation lambdas of the main screen: navigation options (kinds 0 to 2) and the `NavHost`
 * graph with the four tab routes (other kinds).
 */
internal class MainNavGraph(
    private val target: Any, // NavController for kinds 0 to 2, PaddingValues otherwise
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        // target must be NavController for kinds 0 to 2 and PaddingValues otherwise, or the casts fail.
        when (kind) {
            0 -> { configureNavOptions(target as NavController, receiver as NavOptionsBuilder) }
            // Kinds 1 and 2 build identical options.
            1, 2 -> {
                val options = receiver as NavOptionsBuilder

                // pop up to the graph's start destination and save its state
                val graph = (target as NavController).graph
                val startId = (NavGraph.run { graph.findStartDestination() } as NavDestination).id
                // Not inclusive; the popped entries' state is saved and restored on return.
                options.popUpTo(startId) { saveState = true }
                options.launchSingleTop = true
                options.restoreState = true
            }

            else -> {
                val graphBuilder = receiver as NavGraphBuilder
                val entry = target as PaddingValues

                // Each route gets MainScreenRoute index 0 to 3 in tab order. These strings are
                // what each tab's routeName is matched against for selection and navigation.
                val homeRoute = MainScreenRoute(entry, 0)
                androidx.navigation.compose.m_2.g(
                    graphBuilder,
                    "home",
                    androidx.compose.runtime.internal.c_2(-737080272, homeRoute, true)
                )
                val discoverRoute = MainScreenRoute(entry, 1)
                androidx.navigation.compose.m_2.g(
                    graphBuilder,
                    "discover",
                    androidx.compose.runtime.internal.c_2(404568935, discoverRoute, true)
                )
                val historyRoute = MainScreenRoute(entry, 2)
                androidx.navigation.compose.m_2.g(
                    graphBuilder,
                    "history",
                    androidx.compose.runtime.internal.c_2(1876847528, historyRoute, true)
                )
                val profileRoute = MainScreenRoute(entry, 3)
                androidx.navigation.compose.m_2.g(
                    graphBuilder,
                    "profile",
                    androidx.compose.runtime.internal.c_2(-945841175, profileRoute, true)
                )
            }
        }
    }
}
