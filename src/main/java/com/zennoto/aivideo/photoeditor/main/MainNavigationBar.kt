/*
 * Builds the bottom bar's items by walking the tab list once per composition. For each tab it
 * derives the selection from the current destination and assembles a J1_2 colour set from theme
 * defaults. It keeps one TabSelectAction per tab in the composer's slot storage and rebuilds it
 * only when the tab, the selection or the controller changes. It then emits the item through
 * L1_2.b, using RatingContentLambda as the icon slot and TabLabelContent as the label slot. Both
 * receive the selection, and the icon also receives the two shared states.
 */
package com.zennoto.aivideo.photoeditor.main

import androidx.compose.foundation.layout.j0_2
import androidx.compose.material3.J1_2
import androidx.compose.material3.L1_2
import androidx.compose.material3.Q_2
import androidx.compose.material3.T_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.u_2
import androidx.navigation.NavDestination
import androidx.navigation.NavController
import com.zennoto.aivideo.photoeditor.fivestar.RatingContentLambda
import com.zennoto.aivideo.photoeditor.task.TabLabelContent
import tabs.MainTab

/**
 * Content of the bottom `NavigationBar`: one item per tab. An item is selected when the
 * hierarchy of the current destination contains the tab's route; its click action is
 * remembered per tab, selection and nav controller.
 */
internal class MainNavigationBar(
    private val tabs: List<MainTab>,
    private val backStackEntry: NavDestination?,
    private val navController: NavController,
    private val currentTab: MutableState,
    private val badgeState: MutableState,
) : (j0_2, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(
        scope: j0_2,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // If the caller left the scope bits (0x6) unset, f(scope) adds 0x4 when it reports a
        // change and 0x2 otherwise; a caller-supplied value is kept as is.
        val dirty = if (changed and 0x6 == 0) {
            changed or if ((composer as Composer).f(scope)) 0x4 else 0x2
        } else {
            changed
        }
        // The whole loop is skipped only when dirty masked by 0x13 equals 0x12 and D() returns
        // true.
        if (dirty and 0x13 == 0x12 && (composer as Composer).D()) {
            (composer as Composer).U()
        } else {
            for (tab in tabs) {
                // With no current destination, no tab is selected.
                val selected = if (backStackEntry != null) {
                    kotlinx.serialization.json.internal.a_2.v(backStackEntry).any {
                        // The match is a plain string comparison with routeName, and any() stops
                        // at the first matching element.
                        it.b.e == tab.routeName
                    }
                } else {
                    false
                }
                // 16L marks an unspecified colour, which falls back to the theme's item colours
                var indicatorColor = u_2.g_2
                var contentColor = u_2.h
                val colorSchemeLocal = T_2.a
                val composerImpl = composer as Composer
                val defaults = androidx.compose.material3.u_2.v(composerImpl.j(colorSchemeLocal) as Q_2)
                // Each colour slot takes contentColor when it is set and otherwise its own
                // default; for example, with contentColor at 16L, selectedIconColor becomes
                // defaults.a.
                val selectedIconColor = if (contentColor != 16L) contentColor else defaults.a
                val selectedTextColor = if (contentColor != 16L) contentColor else defaults.b
                // The indicator falls back on its own, independently of contentColor.
                if (indicatorColor == 16L) {
                    indicatorColor = defaults.c
                }
                val unselectedIconColor = if (contentColor != 16L) contentColor else defaults.d
                val unselectedTextColor = if (contentColor != 16L) contentColor else defaults.e
                val disabledIconColor = if (contentColor != 16L) contentColor else defaults.f
                // contentColor is replaced only after every slot above has tested its original
                // value, so those slots see the caller's colour rather than defaults.g.
                if (contentColor == 16L) {
                    contentColor = defaults.g
                }
                val colors = J1_2(
                    selectedIconColor,
                    selectedTextColor,
                    indicatorColor,
                    unselectedIconColor,
                    unselectedTextColor,
                    disabledIconColor,
                    contentColor,
                )
                // This a0 call is matched by the p(false) after the cast, so the click-action
                // lookup stays between the two calls.
                composerImpl.a0(1755552295)
                // The non-short-circuit or makes f, g and h run for every tab even after one of
                // them returns true.
                val invalid =
                    composerImpl.f(tab) or
                        composerImpl.g(selected) or
                        composerImpl.h(navController)
                var onClick = composerImpl.O()
                // A new action is built and stored with l0 when any input changed or the stored
                // slot value is still k_2.a; otherwise the stored action is reused.
                if (invalid || onClick == k_2.a) {
                    onClick = TabSelectAction(
                        tab,
                        selected,
                        navController,
                    )
                    composerImpl.l0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onClickAction = onClick as () -> Unit
                composerImpl.p(false)

                // Only the scope bits of dirty (mask 0xe) are forwarded, combined with constant
                // flags.
                L1_2.b(
                    scope,
                    selected,
                    onClickAction,
                    androidx.compose.runtime.internal.h_2.d(
                        -1625465956,
                        RatingContentLambda(tab, currentTab, selected, badgeState),
                        composerImpl,
                    ),
                    null,
                    false,
                    androidx.compose.runtime.internal.h_2.d(
                        -1318034977,
                        TabLabelContent(tab, selected),
                        composerImpl,
                    ),
                    true,
                    colors,
                    null,
                    composerImpl,
                    dirty and 0xe or 0xd80c00,
                    0x118,
                )
            }
        }
    }
}
