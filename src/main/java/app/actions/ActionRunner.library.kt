package app.actions

import app.compat.ActivityOptionsApi34
import app.core.ContentRenderer
import app.core.ZeroArgAction
import app.geometry.PackedPosition
import app.grid.RangeKeyIndexMap
import app.lambda.LayoutItemScope
import app.lambda.LayoutItemSource
import app.navigation.BackStackEntry
import app.navigation.BackStackState
import app.ranges.ItemRange

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.view.textclassifier.TextClassification

import androidx.compose.foundation.i_2
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.h_2
import androidx.compose.foundation.lazy.layout.X_2
import androidx.compose.foundation.text.L0_2
import androidx.compose.foundation.text.o0_2
import androidx.compose.runtime.C0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.I0_2
import androidx.compose.ui.layout.e0_2
import androidx.compose.ui.layout.w_2
import androidx.compose.ui.node.G_2
import androidx.compose.ui.node.l_2
import androidx.compose.ui.text.P_2
import androidx.compose.ui.text.input.v_2

import java.util.Objects

import kotlin.collections.p_2
import kotlin.jvm.internal.Ref.ObjectRef

// Kinds 1 to 6, 8 and 10 to 14 of ActionRunner: lambdas of Compose foundation, ui, runtime, collection and
// navigation-compose that R8 merged in, moved out of the build (see not-built.txt).
class ActionRunner(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : ZeroArgAction {

    // Drops [entry] and everything after it from the back stack of [state]; [flag] is not used.
    constructor(state: BackStackState, entry: BackStackEntry, flag: Boolean) : this(14, state, entry)

    /**
     * Each branch casts first and second to the types its kind expects, so a wrong pairing throws
     * ClassCastException here rather than at construction.
     */
    override fun invoke(): Any? {
        when (kind) {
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
                val content = (first as State<*>).value as h_2
                val gridState = second as LazyGridState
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
                val mutableState = second as MutableState<Any?>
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
                var merged: androidx.compose.ui.text.AnnotatedString? = null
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
                if (merged == null) merged = second as androidx.compose.ui.text.AnnotatedString?
                merged
            }
            8 -> {
                val measurable = first as androidx.compose.foundation.text.contextmenu.provider.e_2
                val coordinates = (second as ZeroArgAction).invoke() as w_2
                return run { PackedPosition(com.google.android.gms.internal.play_billing.v_2.E(measurable.D0(coordinates))) }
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
            else -> return null
        }
    }
}
