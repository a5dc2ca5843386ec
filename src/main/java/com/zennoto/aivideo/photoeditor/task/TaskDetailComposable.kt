/*
 * Builds three kinds of Compose content from one callable class, picked by mode. Mode 1 wraps a
 * new mode-0 instance in AppTheme. Mode 0 lays out a box holding either GeneratingHeader or
 * TaskDetailScreen for the activity, with a remembered TaskDetailAction. Mode 2 renders a tab
 * label whose colour follows the selected flag. Each branch takes the Composer and change bits as
 * untyped arguments and returns Unit.
 */
package com.zennoto.aivideo.photoeditor.task

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.l0_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.Composer
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.generating.GeneratingHeader
import tabs.MainTab as LabelItem
import theme.AppTheme
import u3.a_2 as ComposeUtils

// mode 0: screen content, mode 1: themed wrapper around mode 0, mode 2: label text
class TaskDetailComposable : (Any?, Any?) -> Any? {
    /**
     * Fixed at construction; the first constructor always sets 2, and the second uses whatever the
     * caller passes.
     */
    val mode: Int
    /**
     * Holds an activity for modes 0 and 1 and a LabelItem for mode 2; each branch casts it to the
     * type it expects.
     */
    val target: Any
    /**
     * In modes 0 and 1 this chooses header or detail screen; in mode 2 it chooses the selected
     * label colour.
     */
    val flag: Boolean

    constructor(item: LabelItem, selected: Boolean) {
        mode = 2
        target = item
        flag = selected
    }

    constructor(flag: Boolean, activity: VATaskDetailActivity, mode: Int) {
        this.mode = mode
        this.flag = flag
        target = activity
    }

    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composerArg as Composer
                // The early return happens only when the low two bits of changed equal 2 and q.D()
                // is true. For example, changed 6 (binary 110) gives 2 and may skip, while changed
                // 1 gives 1 and never does.
                if (((changed as Number).toInt() and 3) == 2) {
                    val q = composer as Composer
                    if (q.D()) {
                        q.U()
                        return Unit
                    }
                }
                val fillModifier = l0_2.c
                val boxMeasurePolicy = androidx.compose.foundation.layout.r_2.d(androidx.compose.ui.c_2.a, false)
                val composerImpl = composer as Composer
                val hashCode = composerImpl.T.hashCode()
                val compositionLocalMap = composerImpl.l()
                val modifier = androidx.compose.ui.a_2.c(composer, fillModifier)
                val nodeFactory = androidx.compose.ui.node.g.b
                composerImpl.e0()
                // composerImpl.S decides between calling k with the node factory and calling o0.
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.f, composer, boxMeasurePolicy)
                androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e, composer, compositionLocalMap)
                val setCompositeKeyHash = androidx.compose.ui.node.g.g
                if (composerImpl.S || composerImpl.O() != hashCode) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.v(hashCode, composerImpl, hashCode, setCompositeKeyHash)
                }
                androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d, composer, modifier)
                val empty = androidx.compose.runtime.k_2.a
                val activity = target as VATaskDetailActivity
                // When flag is true, GeneratingHeader gets the extra_diamond intent extra, which
                // is 0 when absent. When it is false, TaskDetailScreen gets the activity's view
                // model.
                if (flag) {
                    composerImpl.a0(-906578879)
                    val intExtra = activity.intent.getIntExtra("extra_diamond", 0)
                    composerImpl.a0(1079139244)
                    val changedActivity = composerImpl.h(activity)
                    var remembered = composerImpl.O()
                    // A new TaskDetailAction is made only when h(activity) is true or the stored
                    // value equals empty. Otherwise the stored action is reused across
                    // recompositions.
                    if (changedActivity || remembered == empty) {
                        // This branch uses kind 0 and the other uses kind 1, so the two screens
                        // get different actions built from the same activity.
                        remembered = TaskDetailAction(activity, 0)
                        composerImpl.l0(remembered)
                    }
                    val action = remembered as () -> Unit
                    composerImpl.p(false)
                    (@Composable { GeneratingHeader(intExtra, action) } as (Composer, Int) -> Unit)(composer, 0)
                    composerImpl.p(false)
                } else {
                    composerImpl.a0(-906206259)
                    val viewModel = activity.viewModel
                    composerImpl.a0(1079148499)
                    val changedActivity = composerImpl.h(activity)
                    var remembered = composerImpl.O()
                    if (changedActivity || remembered == empty) {
                        remembered = TaskDetailAction(activity, 1)
                        composerImpl.l0(remembered)
                    }
                    val action = remembered as () -> Unit
                    composerImpl.p(false)
                    (@Composable { TaskDetailScreen(viewModel, action) } as (Composer, Int) -> Unit)(composer, 0)
                    composerImpl.p(false)
                }
                composerImpl.p(true)
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val q = composer as Composer
                    if (q.D()) {
                        q.U()
                        return Unit
                    }
                }
                // Builds a mode-0 instance with the same flag and activity and passes it through
                // h_2.d under key 1766952904 as the themed content.
                val content = androidx.compose.runtime.internal.h_2.d(1766952904, TaskDetailComposable(flag, target as VATaskDetailActivity, 0), composer)
                // The app theme (GenderScaffold in the other screens' code) around the content.
                (@Composable { AppTheme(false, false, content as @Composable () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val q = composer as Composer
                    if (q.D()) {
                        q.U()
                        return Unit
                    }
                }
                // The label text comes from the item's titleRes and the size from B(10); the
                // modifier gets 0f and -8f.
                val modifier = androidx.compose.foundation.layout.b_2.s(androidx.compose.ui.m_2.a, 0f, -8f, 1)
                val label = ComposeUtils.S(composer, (target as LabelItem).titleRes)
                val fontSize = ComposeUtils.B(10)
                val weight = androidx.compose.ui.text.font.w_2.p
                val fontFamily = AppFontFamilies.fontFamily
                // Selected and unselected labels differ only in colour: flag picks one of the two
                // colour constants.
                r3_2.b(label, modifier,
                    if (flag) androidx.compose.ui.graphics.z_2.e(4294917514L)
                    else androidx.compose.ui.graphics.z_2.c(1946157055), fontSize, null, weight, fontFamily, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1772592, 0, 130960)
                return Unit
            }
        }
    }
}
