/*
 * Renders one page of the evaluate flow, picking the card by the target page it receives. For Rate
 * it builds two RatingPromptAction callbacks, tagged 0 and 1, from onItemSelected, onRateDismiss,
 * onThankDismiss and pageState, and gives them to EvaluateRateCard. For Thank it gives
 * EvaluateThankCard a callback that finishes the activity and one that runs an
 * ActivityDismissAction wrapping onRateDismiss.
 */
package com.zennoto.aivideo.photoeditor.task

import androidx.compose.runtime.*
import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import com.zennoto.aivideo.photoeditor.fivestar.ActivityDismissAction
import functions.ContentRenderer
import functions.ZeroArgAction

internal class PageTransitionContent(
    private val onRateDismiss: () -> Unit,
    val onThankDismiss: () -> Unit,
    val onItemSelected: (Boolean) -> Unit,
    val activity: Activity,
    val pageState: MutableState<EvaluatePage>
) : (AnimatedContentScope, EvaluatePage, Composer, Int) -> Unit {
    /**
     * The parameter named modifier holds the Composer; it is cast and then passed to the cards as
     * their composer.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        targetPage: EvaluatePage,
        modifier: Composer,
        changed: Int
    ) {
        when (targetPage) {
            EvaluatePage.Rate -> {
                val composerImpl = modifier as Composer
                // Every a0 in this branch is matched by a later p(false), three of each; adding or
                // removing one without its partner breaks that pairing.
                composerImpl.a0(3524847)
                composerImpl.a0(3526363)
                val currentOnEvaluateSelected = onItemSelected
                // Remembered callbacks are re-created only when their captured values change
                val rateChanged =
                    composerImpl.f(currentOnEvaluateSelected) or composerImpl.f(onRateDismiss)
                var rateSlot = composerImpl.O()
                if (rateChanged || rateSlot == k_2.a) {
                    // Kind 0 takes pageState as its third value, while kind 1 below takes
                    // onThankDismiss instead; both wrap onItemSelected in a ContentRenderer that
                    // casts its argument to Boolean, so a non-Boolean argument throws
                    // ClassCastException.
                    rateSlot = RatingPromptAction(ContentRenderer { currentOnEvaluateSelected(it as Boolean) }, ZeroArgAction { onRateDismiss() }, pageState, 0)
                    composerImpl.l0(rateSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val ratePromptAction = rateSlot as () -> Unit
                composerImpl.p(false)
                composerImpl.a0(3541193)
                // Uses or rather than ||, so every f call runs on each pass; short-circuiting
                // would skip the later checks once an earlier one returned true.
                val rateChanged2 = composerImpl.f(currentOnEvaluateSelected) or
                    composerImpl.f(onThankDismiss) or composerImpl.f(onRateDismiss)
                var rateSlot2 = composerImpl.O()
                if (rateChanged2 || rateSlot2 == k_2.a) {
                    rateSlot2 = RatingPromptAction(ContentRenderer { currentOnEvaluateSelected(it as Boolean) }, ZeroArgAction { onRateDismiss() }, ZeroArgAction { onThankDismiss() }, 1)
                    composerImpl.l0(rateSlot2)
                }
                @Suppress("UNCHECKED_CAST")
                val ratePromptAction2 = rateSlot2 as () -> Unit
                composerImpl.p(false)
                // The card's onRateDismiss gets the kind 0 action and its onThankDismiss the kind
                // 1 action, not the plain callbacks of this class.
                EvaluateRateCard(
                    onRateDismiss = ratePromptAction,
                    onThankDismiss = ratePromptAction2,
                    composer = modifier,
                    changed = 0
                )
                composerImpl.p(false)
            }

            EvaluatePage.Thank -> {
                val composerImpl = modifier as Composer
                composerImpl.a0(3548380)
                composerImpl.a0(3550081)
                val thankChanged = composerImpl.h(activity) or composerImpl.f(onRateDismiss)
                var thankSlot = composerImpl.O()
                if (thankChanged || thankSlot == k_2.a) {
                    // Checking isFinishing first means a second tap while the activity is already
                    // closing does not call finish again.
                    thankSlot = {
                        if (!activity.isFinishing) activity.finish()
                    }
                    composerImpl.l0(thankSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val issueToggleAction = thankSlot as () -> Unit
                composerImpl.p(false)
                // Here the card's onThankDismiss finishes the activity and this class's
                // onThankDismiss is not called; the onRateDismiss lambda is not remembered, so it
                // is a new instance on each pass and builds a fresh ActivityDismissAction on every
                // call.
                EvaluateThankCard(
                    onThankDismiss = issueToggleAction,
                    // "Rate us" opens the app's store page, then closes the card (IssueToggleAction kind 1, built as
                    // fivestar's ActivityDismissAction).
                    onRateDismiss = { ActivityDismissAction(activity, ZeroArgAction { onRateDismiss() }).invoke() },
                    composer = modifier,
                    changed = 0
                )
                composerImpl.p(false)
            }

        }
    }
}
