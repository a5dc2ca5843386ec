package app.actions

import app.event.EventTracker
import app.compat.ActivityOptionsApi34
import app.core.ContentRenderer
import app.core.ZeroArgAction
import app.events.Event
import app.events.EventDispatcher
import app.geometry.PackedPosition
import app.grid.RangeKeyIndexMap
import app.lambda.LayoutItemScope
import app.lambda.LayoutItemSource
import app.navigation.BackStackEntry
import app.navigation.BackStackState
import app.provider.VipManagerProvider
import app.ranges.ItemRange

import android.app.Activity
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.view.textclassifier.TextClassification

import androidx.compose.foundation.i_2
import androidx.compose.foundation.lazy.C_2
import androidx.compose.foundation.lazy.grid.A
import androidx.compose.foundation.lazy.grid.h_2
import androidx.compose.foundation.lazy.layout.X_2
import androidx.compose.foundation.text.L0_2
import androidx.compose.foundation.text.o0_2
import androidx.compose.runtime.C0_2
import androidx.compose.runtime.F_2
import androidx.compose.runtime.I0_2
import androidx.compose.runtime.c0_2
import androidx.compose.ui.layout.e0_2
import androidx.compose.ui.layout.w_2
import androidx.compose.ui.node.G_2
import androidx.compose.ui.node.l_2
import androidx.compose.ui.text.P_2
import androidx.compose.ui.text.input.v_2

import com.zennoto.aivideo.photoeditor.age.Age
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.billingrecord.BillingRecordState
import com.zennoto.aivideo.photoeditor.gender.Gender
import com.zennoto.aivideo.photoeditor.generating.ProcessViewModel
import com.zennoto.aivideo.photoeditor.network.TaskWorkData
import com.zennoto.aivideo.photoeditor.templatelist.TemplateListViewModel
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionProduct
import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallViewModel

import java.util.Objects

import kotlin.Pair
import kotlin.collections.p_2
import kotlin.jvm.internal.Ref.ObjectRef

// Zero-argument action; [kind] selects what runs on the two captured values [first] and [second].
class ActionRunner(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : ZeroArgAction {

    // Sets [falseState] to false and [trueState] to true.
    constructor(falseState: c0_2<Any?>, trueState: c0_2<Any?>) : this(19, trueState, falseState)

    // Drops [entry] and everything after it from the back stack of [state]; [flag] is not used.
    constructor(state: BackStackState, entry: BackStackEntry, flag: Boolean) : this(14, state, entry)

    /**
     * Each branch casts first and second to the types its kind expects, so a wrong pairing throws
     * ClassCastException here rather than at construction.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return run {
                val gender = first as Gender
                (second as c0_2<Any?>).value = gender
            }
            1 -> return run {
                val mutableState = first as i_2
                val layoutNode = second as G_2
                mutableState.S = mutableState.N.a(layoutNode.a.h(), layoutNode.getLayoutDirection(), layoutNode)
            }
            2 -> {
                val node = second as androidx.compose.foundation.G_2
                return run {
                    (first as ObjectRef<Any?>).element = l_2.h(node, e0_2.a)
                }
            }
            3 -> {
                val content = (first as F_2<*>).value as h_2
                val gridState = second as A
                return run {
                    val range = gridState.d.f.value as ItemRange
                    androidx.compose.foundation.lazy.grid.i_2(gridState, content, RangeKeyIndexMap(range, content))
                }
            }
            4 -> {
                val map = kotlin.collections.B.M()
                val source = first as LayoutItemSource
                val scope = second as LayoutItemScope
                return run { X_2(source, map, scope) }
            }
            5 -> {
                val mutableState = second as c0_2<Any?>
                return run {
                    val newValue = first as v_2
                    val current = mutableState.value as v_2
                    // The state is written when P_2.c reports the b fields differ or when c
                    // differs; otherwise it is left as it is.
                    if (P_2.c(newValue.b, current.b)) {
                        if (!(newValue.c == current.c)) {
                            mutableState.value = newValue
                        }
                    } else {
                        mutableState.value = newValue
                    }
                    Unit
                }
            }
            6 -> return run {
                val annotatedStringBox = first as L0_2?
                var merged: androidx.compose.ui.text.h_2? = null
                if (annotatedStringBox != null) {
                    val scopes = annotatedStringBox.c
                    merged = if (scopes.isEmpty()) {
                        annotatedStringBox.b
                    } else {
                        val scope = o0_2(annotatedStringBox.b)
                        for (scopeIndex in scopes.indices) {
                            (scopes[scopeIndex] as ContentRenderer).invoke(scope)
                        }
                        scope.b
                    }
                    // The merged text replaces annotatedStringBox.b; the scopes are kept, so a
                    // later call applies them again to that result.
                    annotatedStringBox.b = merged
                }
                // second is the fallback when there is no box or the merged result is null.
                if (merged == null) merged = second as androidx.compose.ui.text.h_2?
                merged
            }
            7 -> {
                val action = second as ZeroArgAction
                // The action's result is handed back through the ref.
                return run { (first as ObjectRef<Any?>).element = action.invoke() }
            }
            8 -> {
                val measurable = first as androidx.compose.foundation.text.contextmenu.provider.e_2
                val coordinates = (second as ZeroArgAction).invoke() as w_2
                return run { PackedPosition(com.google.android.gms.internal.play_billing.v_2.E(measurable.D0(coordinates))) }
            }
            9 -> return run {
                val dispatcher = first as EventDispatcher
                val event = second as Event
                dispatcher.onEvent.invoke(event)
                Unit
            }
            10 -> return run {
                val context = first as Context
                val textClassification = second as TextClassification
                val text = textClassification.text
                // Identical texts share one request code, and null text uses 0.
                val requestCode = text?.hashCode() ?: 0
                val intent = textClassification.intent
                val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, 201326592)
                // From API 34 on, send receives the options bundle built by
                // ActivityOptionsApi34.configure; below that it is sent without options.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(ActivityOptionsApi34.configure(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Objects.toString(pendingIntent)
                        e.toString()
                    }
                } else {
                    pendingIntent.send()
                }
                Unit
            }
            11 -> return run {
                val set = first as androidx.collection.U_2<*>
                val target = second as androidx.compose.runtime.w_2
                val metadata = set.a
                val elements = set.b
                // The final metadata word is never scanned; with fewer than two words lastIndex is
                // negative and nothing reaches target.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var word = metadata[i]
                        // Each metadata byte below 0x80 marks an occupied slot of this group of eight.
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // The count is 8 for every group but the last, where the shift yields
                            // 1 and the count is 7; with lastIndex 3, groups 0 to 2 scan eight
                            // slots and group 3 scans seven.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (i2 in 0 until count) {
                                // Slot i2 of group i maps to element index i * 8 + i2, so group 2,
                                // slot 5 is element 21.
                                if ((word and 255L) < 128L) target.A(elements[(i shl 3) + i2])
                                word = word shr 8
                            }
                            // Only the last group has a count below 8, so this ends the scan once
                            // it is processed.
                            if (count != 8) break
                        }
                        if (i == lastIndex) break
                        i++
                    }
                }
            }
            12 -> return run {
                val composition = (first as androidx.compose.runtime.tooling.b_2).a
                val target = second
                if (composition.C) {
                    val slotTable = composition.c
                    val reader = slotTable.e()
                    var found: androidx.compose.runtime.tooling.f? = null
                    try {
                        var group = 0
                        // Looks for the first group whose node, or one of whose slots, holds the target.
                        search@ while (group < slotTable.b) {
                            if (reader.l(group)) {
                                val node = reader.n(group)
                                if (node === target || (node as? C0_2)?.a === target) {
                                    found = androidx.compose.runtime.tooling.f(group, null)
                                    break
                                }
                            }
                            val groups = reader.b
                            val slotStart = I0_2.c(groups, group)
                            val nextGroup = group + 1
                            // Each group takes five ints in groups, and its slots end where the
                            // next group's start; the last group ends at reader.e.
                            val slotCount = (if (nextGroup < reader.c) groups[nextGroup * 5 + 4] else reader.e) - slotStart
                            for (slot in 0 until slotCount) {
                                val value = reader.h(group, slot)
                                if (value === target || (value as? C0_2)?.a === target) {
                                    found = androidx.compose.runtime.tooling.f(group, slot)
                                    break@search
                                }
                            }
                            group++
                        }
                    } finally {
                        // The reader is closed even when the search throws.
                        reader.c()
                    }
                    // The result is an empty list when C is false or no node or slot holds the
                    // target.
                    if (found != null) {
                        val path = if (!composition.C) {
                            emptyList<Any?>()
                        } else {
                            val pathReader = slotTable.e()
                            try {
                                kotlinx.serialization.json.internal.a_2.E(pathReader, found.a, found.b)
                            } finally {
                                // The second reader is closed even when building the path throws.
                                pathReader.c()
                            }
                        }
                        p_2.x0(composition.H() as Iterable<*>, path as Collection<*>)
                    } else {
                        emptyList<Any?>()
                    }
                } else {
                    emptyList<Any?>()
                }
            }
            13 -> return run {
                val navigator = first as androidx.navigation.compose.o_2
                // The false argument is passed with entry to navigator.e.
                navigator.e(second as BackStackEntry, false)
                Unit
            }
            14 -> return run {
                val state = first as BackStackState
                val entry = second as BackStackEntry
                // The lock keeps the read and rewrite of entries together.
                synchronized(state.lock) {
                    val entries = state.entries
                    val remaining = ArrayList<Any?>()
                    for (item in entries.value as Iterable<*>) {
                        // The cut is made at the first entry equal to entry, so later duplicates
                        // go too; if none match, the list is written back whole.
                        if ((item as BackStackEntry) == entry) break
                        remaining.add(item)
                    }
                    entries.j(null, remaining)
                }
                Unit
            }
            15 -> {
                val mutableState = second as c0_2<Any?>
                return run { mutableState.value = first as Age }
            }
            16 -> return run {
                val state = first as C_2
                val totalItems = state.h().n
                // With no visible item the index counts as 0.
                val lastVisibleIndex = (p_2.u0(state.h().k as List<*>) as androidx.compose.foundation.lazy.v_2?)?.a ?: 0
                val recordState = second as BillingRecordState
                // True only when items exist, one of the last two is visible and a full page of
                // records is held; with 20 items, index 18 satisfies the second test.
                totalItems > 0 && lastVisibleIndex >= totalItems - 2 && recordState.records.size >= recordState.pageSize
            }
            17 -> return run {
                VipManagerProvider.getInstance()
                UserVipManager.openSubscriptionPage(first as Context, SubscriptionPageSource.SPEED_UP)
                val speedUpProcessViewModel = second as ProcessViewModel
                speedUpProcessViewModel.reportClick("speed_up")
                Unit
            }
            18 -> return run {
                EventTracker.track("history_page_click", kotlin.collections.B.Q(Pair("click", "work_card"), Pair("tab", "my_works")))
                val taskWorkData = second as TaskWorkData
                val taskId = taskWorkData.taskId
                com.google.gson.internal.b_2.C(taskWorkData.diamond, first as Context, taskId)
                Unit
            }
            // second is cleared before first is set, matching the constructor that stores
            // trueState as first.
            19 -> return run {
                (second as c0_2<Any?>).value = false
                (first as c0_2<Any?>).value = true
            }
            20 -> return run {
                val str = first as String
                EventTracker.track("account_delete_dialog_click", kotlin.collections.B.Q(Pair("type", str), Pair("click", "cancel")))
                (second as ZeroArgAction).invoke()
                Unit
            }
            21 -> return run {
                val template = first as AiTemplateProto.Template
                EventTracker.track("template_details_click", kotlin.collections.B.Q(Pair("click", "return"), Pair("template_id", template.templateId), Pair("category_id", "" + p_2.n0(template.getCategoryIdsList() as List<Long>))))
                val context = second as Context
                // finish is only called when the context is an Activity; the event is tracked
                // either way.
                val activity = context as? Activity
                activity?.finish()
                Unit
            }
            22 -> return run {
                val templateListViewModel = first as TemplateListViewModel
                EventTracker.track("template_list_click", kotlin.collections.B.Q(Pair("category_id", "" + templateListViewModel.categoryId), Pair("click", "return")))
                val context = second as Context
                // onBackPressed is only called when the context is an Activity; the event is
                // tracked either way.
                val activity = context as? Activity
                activity?.onBackPressed()
                Unit
            }
            23 -> return run {
                val skuId2 = (second as SubscriptionProduct).getSkuId2()
                (first as PaywallViewModel).selectedVipSkuId.setValue(skuId2)
                Unit
            }
            else -> return run {
                // Any kind above 23 lands here, and a null activity makes it a no-op.
                val activity = first as Activity?
                if (activity != null) {
                    (second as PaywallViewModel).purchaseVip(activity)
                }
            }
        }
    }
}
