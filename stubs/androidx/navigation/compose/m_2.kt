// Forwards the obfuscated navigation-compose member m_2.g (NavGraphBuilder.composable) to the real
// navigation-compose library.
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.asComposable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder

object m_2 {
    /** composable(route) { entry -> content }, the content a composable lambda object. */
    @JvmStatic
    fun g(builder: NavGraphBuilder, route: String, content: Any) =
        builder.composable(route, content = content.asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>())
}
