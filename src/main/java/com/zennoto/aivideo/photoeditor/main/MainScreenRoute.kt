/*
 * Picks one tab screen by screenIndex and calls it directly with the composer and a changed value
 * of 0. Each screen receives entry.d() and entry.a() as its two Dp arguments. The scope and
 * backStackEntry arguments are never read.
 */
package com.zennoto.aivideo.photoeditor.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry
import com.zennoto.aivideo.photoeditor.history.HistoryScreen
import com.zennoto.aivideo.photoeditor.home.HomeScreen
import com.zennoto.aivideo.photoeditor.profile.ProfileComposables2
import discover.Discover
import androidx.compose.runtime.internal.asComposable

/**
 * Route content of one bottom-nav tab: Home (0), Discover (1), History (2) or Profile (other
 * indices), each laid out with the values of [entry].
 */
internal class MainScreenRoute(
    private val entry: PaddingValues,
    private val screenIndex: Int,
) : (AnimatedContentScope, NavBackStackEntry, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // Every index other than 0, 1 or 2 falls through to ProfileScreen, so both 3 and 7 show
        // Profile.
        when (screenIndex) {
            0 -> homeContent.asComposable<(Dp, Dp, androidx.compose.runtime.Composer, Int) -> Unit>()(
                entry.d(),
                entry.a(),
                composer,
                0,
            )

            // Discover and Profile also take a third argument, passed as null, while Home and
            // History take only the two Dp values.
            1 -> Discover.run {
                showDiscoverContent(
                    entry.d(),
                    entry.a(),
                    null,
                    composer,
                    0,
                )
            }

            2 -> historyContent.asComposable<(Dp, Dp, androidx.compose.runtime.Composer, Int) -> Unit>()(
                entry.d(),
                entry.a(),
                composer,
                0,
            )

            else -> ProfileComposables2.ProfileScreen(
                entry.d(),
                entry.a(),
                null,
                composer,
                0,
            )
        }
    }
}

// The tab screens as composable lambdas, so the explicit composer above can call them; each screen
// takes its default view model.
private val homeContent: @Composable (Dp, Dp) -> Unit = { top, bottom -> HomeScreen(top, bottom) }
/**
 * As file-level vals, these lambdas are created once and shared by every MainScreenRoute instance.
 */
private val historyContent: @Composable (Dp, Dp) -> Unit = { top, bottom -> HistoryScreen(top, bottom) }
