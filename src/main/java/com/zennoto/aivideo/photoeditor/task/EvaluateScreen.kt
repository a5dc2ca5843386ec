/*
 * Draws a full-size box for the evaluate flow with an animated page switch inside it, both driven
 * by pageState. Each invoke reads pageState.value to pick the box's content alignment and again as
 * the target page of the animation. The page content is handed to a PageTransitionContent built
 * from the same callbacks, activity and pageState. Writing a new EvaluatePage into pageState is
 * what moves the screen from the rate card to the thank card.
 */
package com.zennoto.aivideo.photoeditor.task

import androidx.compose.runtime.*
import androidx.compose.animation.togetherWith
import android.app.Activity
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.b_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.g

/**
 * Implements (Composer, Int) -> Unit directly, so callers invoke it with a composer and a changed
 * mask instead of calling a composable function; every constructor value is passed on to
 * PageTransitionContent.
 */
internal class EvaluateScreen(
    private val onRateDismiss: () -> Unit,
    private val onThankDismiss: () -> Unit,
    private val onItemSelected: (Boolean) -> Unit,
    private val activity: Activity,
    private val pageState: MutableState<EvaluatePage>
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        // When the low two bits of changed equal 2 and D() returns true, U() is called and the
        // method returns before any box or animation is emitted.
        if ((changed and 3) == 2 && composerImpl.D()) {
            composerImpl.U()
            return
        }

        // Full-size box whose content alignment follows the current page
        val fillModifier: androidx.compose.ui.Modifier = l0_2.c
        // The when has no else branch, so it must list every EvaluatePage value; a new page needs
        // an alignment here as well as a branch in PageTransitionContent.
        val alignment: androidx.compose.ui.Alignment = when (pageState.value) {
            EvaluatePage.Rate -> androidx.compose.ui.c_2.i
            EvaluatePage.Thank -> androidx.compose.ui.c_2.e
        }
        val measurePolicy: MeasurePolicy = r_2.d(alignment, false)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap: CompositionLocalMap = composerImpl.l()
        val modifier2: androidx.compose.ui.Modifier = androidx.compose.ui.a_2.c(composer, fillModifier)
        val factory = g.b
        composerImpl.e0()
        if (composerImpl.S)
            composerImpl.k(factory)
        else
            composerImpl.o0()
        b_2.E(g.f, composer, measurePolicy)
        b_2.E(g.e, composer, localMap)
        val setCompositeKeyHash = g.g
        // The key hash goes to g.g through a_2.v when S is set or when it differs from the value
        // O() returns.
        if (composerImpl.S || composerImpl.O() != compositeKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(
                compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash
            )
        }
        b_2.E(g.d, composer, modifier2)

        // Animated switch between the rate and thank pages
        val page = pageState.value
        // The spec lambda is built and passed to l0 only when O() yields k_2.a; otherwise the
        // value O() returned is used as is.
        composerImpl.a0(1797866353)
        var transitionSlot = composerImpl.O()
        if (transitionSlot == k_2.a) {
            // A cross-fade between the pages (the R8-merged spec lambda is not in the tree).
            transitionSlot = { _: androidx.compose.animation.AnimatedContentTransitionScope<EvaluatePage> ->
                androidx.compose.animation.fadeIn() togetherWith androidx.compose.animation.fadeOut()
            }
            composerImpl.l0(transitionSlot)
        }
        val transitionSpec = transitionSlot as Function1<*, *>
        composerImpl.p(false)
        // Built anew on each invoke, so the content always gets the callbacks and pageState this
        // screen currently holds.
        val contentParams = PageTransitionContent(
            activity = activity,
            onRateDismiss = onRateDismiss,
            pageState = pageState,
            onItemSelected = onItemSelected,
            onThankDismiss = onThankDismiss
        )
        androidx.compose.animation.c_2.b(
            page,
            null,
            transitionSpec,
            null,
            "EvaluatePage",
            null,
            androidx.compose.runtime.internal.h_2.d(2007671352, contentParams, composer),
            composer,
            1597824,
            42
        )
        composerImpl.p(true)
    }
}
