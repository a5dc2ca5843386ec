package com.zennoto.aivideo.photoeditor.fivestar

import androidx.compose.runtime.*
import android.app.Activity

import androidx.compose.runtime.c0_2
import androidx.compose.runtime.q_2

import com.zennoto.aivideo.photoeditor.composable.ClickHandler
import action.ZeroArgAction

import kotlin.NoWhenBranchMatchedException

/**
 * Page body for the rating flow. It draws one of three RatingPage screens chosen by ordinal and
 * caches each click handler across passes.
 */
class RatingPageContent2(
    @JvmField val onCompleted: () -> Unit,
    @JvmField val activity: Activity?,
    @JvmField val pageIndexState: MutableIntState,
    @JvmField val ratingState: c0_2<*>
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as androidx.compose.animation.e_2
        val page = p2 as RatingPage
        val composer = p3 as androidx.compose.runtime.l_2
        (p4 as Number).toInt()
        val empty = androidx.compose.runtime.k_2.a
        // Only ordinals 0, 1 and 2 are handled. Any other ordinal closes the group it opened and
        // then throws NoWhenBranchMatchedException.
        when (page.ordinal) {
            0 -> {
                val impl = composer as q_2
                impl.a0(-45178219)
                val gradient = FiveStarUi.starGradient
                // The current value of pageIndexState is passed to StarItem as its stars argument.
                val stars = pageIndexState.intValue
                impl.a0(-45174967)
                // This handler is stored without keys, so RatingStarSelected keeps the
                // pageIndexState and ratingState captured on the first pass.
                var selectStar = impl.O()
                if (selectStar === empty) {
                    selectStar = RatingStarSelected(pageIndexState, ratingState)
                    impl.l0(selectStar)
                }
                val selectStar2 = selectStar as (Int) -> Unit
                impl.p(false)
                impl.a0(-45166306)
                val openStore = impl.f(onCompleted)
                var openStore2 = impl.O()
                if (openStore || openStore2 === empty) {
                    // The ClickHandler instances differ only in their second argument. Each is
                    // rebuilt only when onCompleted changes or when nothing is stored yet.
                    openStore2 = ClickHandler(ZeroArgAction { onCompleted() }, 5)
                    impl.l0(openStore2)
                }
                val openStore3 = openStore2 as () -> Unit
                impl.p(false)
                FiveStarUi.StarItem(stars, selectStar2, openStore3, impl, 48)
                impl.p(false)
            }
            1 -> {
                val impl = composer as q_2
                impl.a0(-45161947)
                impl.a0(-45160471)
                val openTerms = impl.f(onCompleted)
                var openTerms2 = impl.O()
                if (openTerms || openTerms2 === empty) {
                    openTerms2 = ClickHandler(ZeroArgAction { onCompleted() }, 6)
                    impl.l0(openTerms2)
                }
                val openTerms3 = openTerms2 as () -> Unit
                impl.p(false)
                impl.a0(-45158807)
                val openPrivacy = impl.f(onCompleted)
                var openPrivacy2 = impl.O()
                if (openPrivacy || openPrivacy2 === empty) {
                    openPrivacy2 = ClickHandler(ZeroArgAction { onCompleted() }, 7)
                    impl.l0(openPrivacy2)
                }
                val openPrivacy3 = openPrivacy2 as () -> Unit
                impl.p(false)
                FiveStarUi.FeedbackSection(openTerms3, openPrivacy3, impl, 0)
                impl.p(false)
            }
            2 -> {
                val impl = composer as q_2
                impl.a0(-45155952)
                impl.a0(-45154226)
                // The handler is rebuilt when activity or onCompleted changes, because
                // RatingPageContent2Action captures both. or evaluates both checks on every pass.
                val openFeedback = impl.h(activity) or impl.f(onCompleted)
                var openFeedback2 = impl.O()
                if (openFeedback || openFeedback2 === empty) {
                    openFeedback2 = ActivityDismissAction(activity, functions.ZeroArgAction { onCompleted() })
                    impl.l0(openFeedback2)
                }
                val openFeedback3 = openFeedback2 as () -> Unit
                impl.p(false)
                impl.a0(-45148503)
                val goToStore = impl.f(onCompleted)
                var goToStore2 = impl.O()
                if (goToStore || goToStore2 === empty) {
                    goToStore2 = ClickHandler(ZeroArgAction { onCompleted() }, 8)
                    impl.l0(goToStore2)
                }
                val goToStore3 = goToStore2 as () -> Unit
                impl.p(false)
                FiveStarUi.RatingDialog(openFeedback3, goToStore3, impl, 0)
                impl.p(false)
            }
            else -> {
                val impl = composer as q_2
                impl.a0(-45179463)
                impl.p(false)
                throw NoWhenBranchMatchedException()
            }
        }
        return Unit
    }
}
