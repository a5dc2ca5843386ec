package com.zennoto.aivideo.photoeditor.main

import androidx.compose.material3.M_2
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import tabs.MainTab

/**
 * Kind 0: `onClick` of a bottom-bar item. It resets the history counter when History is
 * clicked, logs the tab change when the tab isn't selected yet, and navigates to the tab.
 * Kind 1: when [flag] is set, hands the current text of the state to the callback.
 */
internal class TabSelectAction private constructor(
    private val kind: Int,
    private val target: Any,
    private val flag: Boolean,
    private val source: Any,
) : () -> Unit {
    /**
     * The casts in invoke depend on the kind. Kind 0 keeps the tab in target, the selection in
     * flag and the nav controller in source.
     */
    constructor(tab: MainTab, selected: Boolean, navController: NavController) : this(0, tab, selected, navController)

    /**
     * Kind 1 keeps the callback in target and the text state in source.
     */
    constructor(enabled: Boolean, onConfirm: (String) -> Unit, text: MutableState<String>) : this(1, onConfirm, enabled, text)

    override fun invoke() {
        when (kind) {
            0 -> {
                val tab = target as MainTab
                val selected = flag
                val navController = source as NavController
                if (tab == MainTab.History) {
                    // History resets the counter on every click, even when it is already selected.
                    NavigationState.unseenHistoryCount.value = 0
                }
                // Only a change of tab is logged; navigation below still runs on every click.
                if (!selected) {
                    M_2.x(
                        "tab", when (tab) {
                            MainTab.Home -> "home"
                            MainTab.Discover -> "discover"
                            MainTab.History -> "history"
                            // Profile is logged as "me".
                            MainTab.Profile -> "me"
                        }, "tab_change"
                    )
                }
                NavigationState.navigate(tab)

                // MainNavGraph kind 1 supplies the options, which pop up to the graph's start
                // destination.
                navController.navigate(tab.routeName, MainNavGraph(navController, 1))
            }

            else -> {
                // While flag is false, nothing is called. The cast fails if the state holds a
                // non-String value.
                if (flag) {
                    val value = (source as MutableState<*>).value as String
                    @Suppress("UNCHECKED_CAST")
                    (target as (String) -> Unit)(value)
                }
            }
        }
    }
}
