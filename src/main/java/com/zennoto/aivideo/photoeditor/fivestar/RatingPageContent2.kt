/*
 * Renders one page of an animated rating flow, picked by the page's ordinal: the star picker, the
 * feedback section or the rating dialog. Every button handler on every page is built around
 * onCompleted and stored, so each button ends by calling it. Most buttons wrap onCompleted in a
 * ClickHandler with its own code from 5 to 8, while the dialog's confirm goes through
 * ActivityDismissAction together with activity. The star page also keeps a RatingStarSelected
 * handler built over selectedStars and ratingState.
 */
package com.zennoto.aivideo.photoeditor.fivestar

import androidx.compose.runtime.*
import android.app.Activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

import com.zennoto.aivideo.photoeditor.composable.ClickHandler
import action.ZeroArgAction

import kotlin.NoWhenBranchMatchedException

/**
 * onCompleted reaches every button, activity reaches only the dialog's confirm, and selectedStars
 * and ratingState are used only by the star page.
 */
class RatingPageContent2(
    @JvmField val onCompleted: () -> Unit,
    @JvmField val activity: Activity?,
    @JvmField val selectedStars: MutableIntState,
    @JvmField val ratingState: MutableState<*>
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * p1 must be an AnimatedContentScope, p2 the RatingPage to draw and p3 the Composer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as androidx.compose.animation.AnimatedContentScope
        val page = p2 as RatingPage
        val composer = p3 as androidx.compose.runtime.Composer
        (p4 as Number).toInt()
        val empty = androidx.compose.runtime.k_2.a
        // Ordinals 0, 1 and 2 map to StarItem, FeedbackSection and RatingDialog. Any later ordinal
        // reaches the throwing branch.
        when (page.ordinal) {
            0 -> {
                val impl = composer as Composer
                impl.a0(-45178219)
                // The current value of selectedStars is passed to StarItem as its stars argument.
                val stars = selectedStars.intValue
                impl.a0(-45174967)
                // This handler is stored without keys, so RatingStarSelected keeps the
                // selectedStars and ratingState captured on the first pass.
                var selectStar = impl.O()
                if (selectStar === empty) {
                    selectStar = RatingStarSelected(selectedStars, ratingState)
                    impl.l0(selectStar)
                }
                val selectStar2 = selectStar as (Int) -> Unit
                impl.p(false)
                impl.a0(-45166306)
                // onRate is rebuilt when f reports true for onCompleted or when nothing is stored
                // yet, and it tags its ClickHandler with 5.
                val rateChanged = impl.f(onCompleted)
                var storedOnRate = impl.O()
                if (rateChanged || storedOnRate === empty) {
                    storedOnRate = ClickHandler(ZeroArgAction { onCompleted() }, 5)
                    impl.l0(storedOnRate)
                }
                val onRate = storedOnRate as () -> Unit
                impl.p(false)
                // StarItem receives the star count read at the top of this branch, the stored
                // selector and onRate.
                FiveStarUi.StarItem(stars, selectStar2, onRate, impl, 48)
                impl.p(false)
            }
            1 -> {
                val impl = composer as Composer
                impl.a0(-45161947)
                impl.a0(-45160471)
                // Submit and close are built the same way and differ only in their ClickHandler
                // codes, 6 and 7. Both end in onCompleted.
                val submitChanged = impl.f(onCompleted)
                var storedOnSubmit = impl.O()
                if (submitChanged || storedOnSubmit === empty) {
                    storedOnSubmit = ClickHandler(ZeroArgAction { onCompleted() }, 6)
                    impl.l0(storedOnSubmit)
                }
                val onSubmit = storedOnSubmit as () -> Unit
                impl.p(false)
                impl.a0(-45158807)
                val closeChanged = impl.f(onCompleted)
                var storedOnClose = impl.O()
                if (closeChanged || storedOnClose === empty) {
                    storedOnClose = ClickHandler(ZeroArgAction { onCompleted() }, 7)
                    impl.l0(storedOnClose)
                }
                val onClose = storedOnClose as () -> Unit
                impl.p(false)
                FiveStarUi.FeedbackSection(onSubmit, onClose, impl, 0)
                impl.p(false)
            }
            2 -> {
                val impl = composer as Composer
                impl.a0(-45155952)
                impl.a0(-45154226)
                // The handler is rebuilt when activity or onCompleted changes, because
                // ActivityDismissAction captures both. or evaluates both checks on every pass.
                val confirmChanged = impl.h(activity) or impl.f(onCompleted)
                var storedOnConfirm = impl.O()
                if (confirmChanged || storedOnConfirm === empty) {
                    storedOnConfirm = ActivityDismissAction(activity, functions.ZeroArgAction { onCompleted() })
                    impl.l0(storedOnConfirm)
                }
                val onConfirm = storedOnConfirm as () -> Unit
                impl.p(false)
                impl.a0(-45148503)
                val closeChanged = impl.f(onCompleted)
                var storedOnClose = impl.O()
                if (closeChanged || storedOnClose === empty) {
                    // Close on the dialog uses code 8 and, unlike confirm, does not depend on
                    // activity.
                    storedOnClose = ClickHandler(ZeroArgAction { onCompleted() }, 8)
                    impl.l0(storedOnClose)
                }
                val onClose = storedOnClose as () -> Unit
                impl.p(false)
                FiveStarUi.RatingDialog(onConfirm, onClose, impl, 0)
                impl.p(false)
            }
            else -> {
                val impl = composer as Composer
                impl.a0(-45179463)
                impl.p(false)
                // This is reached only if RatingPage has an ordinal past 2. The p(false) before
                // the throw still runs.
                throw NoWhenBranchMatchedException()
            }
        }
        return Unit
    }
}
