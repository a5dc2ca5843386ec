package app.lambda

import android.os.Bundle
import android.os.Parcelable
import androidx.collection.T_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.x_2
import androidx.compose.foundation.lazy.layout.X_2
import androidx.compose.foundation.text.F0_2
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.g0_2
import androidx.compose.runtime.k0_2
import androidx.compose.runtime.snapshots.p_2
import androidx.compose.ui.text.F_2
import androidx.compose.ui.text.P_2
import androidx.compose.ui.text.input.v_2
import app.function.BinaryLambda
import app.nav.BackStackItem
import app.nav.BackStackItemState
import app.nav.DestinationNavigator
import app.nav.NavigationController
import app.saved.CipherUtils
import app.util.UiHelpers
import kotlin.collections.B
import kotlin.collections.m_2
import kotlin.collections.q_2

// Types 0 to 11 of SaveableLambda: the save lambdas of the Compose savers (mutableStateSaver, SaveableStateHolder,
// autoSaver, LazyList/LazyGrid/LazyStaggeredGrid/Pager states, TextFieldScrollerPosition, TextFieldValue) and
// NavController.saveState that R8 merged in, moved out of the build (see not-built.txt).
class SaveableLambda(
    val type: Int,
) : BinaryLambda {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (type) {
            0 -> {
                val scope: SaverScope = first as SaverScope
                val state: MutableState = second as MutableState
                // Only p_2 states can be saved here; any other MutableState implementation throws instead
                // of being saved silently.
                if (state !is p_2) {
                    throw IllegalArgumentException("If you use a custom " + "MutableState implementation you have to write a custom Saver and " + "pass it as a saver param to rememberSaveable()")
                }
                val value = state.value
                val saved = (v_2.d.b as BinaryLambda).invoke(scope, value)
                // When the inner saver gives null, the whole state saves as null rather than as a
                // wrapper around null.
                return if (saved != null) {
                    k0_2(saved, state.c() as SnapshotMutationPolicy<Any?>)
                } else {
                    null
                }
            }
            1 -> {
                val scope: SaverScope = first as SaverScope
                val store: StateStore = second as StateStore
                val entries: T_2 = store.entries
                val keys = entries.b
                val values = entries.c
                val metadata = entries.a
                val lastIndex = metadata.size - 2
                val savedStates = store.savedStates
                // Walks the occupied slots of the packed entry table, eight slots per metadata word
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // A word is skipped only when every byte has its high bit set and its low
                        // bit clear, so none of its slots would pass the below-128 test.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // This is 8 for every word before lastIndex and 7 for the word at
                            // lastIndex; for example, group 3 with lastIndex 3 gives 8 - 1 = 7.
                            val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A control byte below 128 marks an occupied slot. The word is
                                // shifted one byte per slot, so the low byte is always the current
                                // slot.
                                if ((word and 0xffL) < 128L) {
                                    // Eight slots per word, so group 2, slot 3 is entry index 19.
                                    val index = (group shl 3) + slot
                                    val key = keys[index]
                                    val map = (values[index] as StateValue).collectValues()
                                    // An empty map removes the key, so an earlier saved value for
                                    // it does not outlive the current empty one.
                                    if (map.isEmpty()) {
                                        savedStates.remove(key)
                                    } else {
                                        savedStates.put(key, map)
                                    }
                                }
                                word = word shr 8
                            }
                            // Only the last word scans fewer than 8 slots, so this ends the walk
                            // there.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                // Nothing to save is reported as null, not as an empty map.
                return if (!savedStates.isEmpty()) savedStates else null
            }
            2 -> {
                val scope: SaverScope = first as SaverScope
                // Identity saver: the value is stored as given.
                return second
            }
            3 -> {
                val scope: SaverScope = first as SaverScope
                val listState: LazyListState = second as LazyListState
                return q_2.V(listState.e.b.j(), listState.e.c.j())
            }
            4 -> {
                val active: x_2 = first as x_2
                // The argument is ignored, so the result is the same for every input.
                return androidx.compose.foundation.lazy.grid.b_2(1)
            }
            5 -> {
                val scope: SaverScope = first as SaverScope
                val gridState: LazyGridState = second as LazyGridState
                return q_2.V(gridState.d.b.j(), gridState.d.c.j())
            }
            6 -> {
                val scope: SaverScope = first as SaverScope
                val map = (second as X_2).b()
                // An empty map saves as null.
                return if (!map.isEmpty()) map else null
            }
            7 -> {
                val scope: SaverScope = first as SaverScope
                val position = (second as androidx.compose.foundation.lazy.staggeredgrid.d_2).c
                return q_2.V(position.b as IntArray, position.c as IntArray)
            }
            8 -> {
                val scope: SaverScope = first as SaverScope
                val pagerState = second as androidx.compose.foundation.pager.PagerState
                return q_2.V(
                    pagerState.k(),
                    UiHelpers.clamp((pagerState.d.d as g0_2).j(), -0.5f, 0.5f),
                    pagerState.m()
                )
            }
            9 -> {
                val scope: SaverScope = first as SaverScope
                val fieldState: F0_2 = second as F0_2
                return q_2.V(
                    fieldState.a_3.j(),
                    (fieldState.f.value as Orientation) == Orientation.Vertical
                )
            }
            10 -> {
                val scope: SaverScope = first as SaverScope
                val textValue: v_2 = second as v_2
                // Both fields go through the scope with their own F_2 savers, so each part is
                // saved the way F_2 saves that type.
                return q_2.S(
                    F_2.a(textValue.a, F_2.a, scope),
                    F_2.a(P_2(textValue.b), F_2.p, scope)
                )
            }
            11 -> {
                val scope: SaverScope = first as SaverScope
                // Builds the controller's saved Bundle lazily. Each section below creates it only
                // if no earlier section did, so a controller with nothing to record returns null.
                val controller: NavigationController = second as NavigationController
                val core = controller.core
                val navigatorStateNames = ArrayList<String>()
                val startMap: Map<String, Any?> = B.M()
                val startPairs: Array<Pair<String, Any?>> = if (startMap.isEmpty()) {
                    arrayOf()
                } else {
                    val startPairList = ArrayList<Pair<String, Any?>>(startMap.size)
                    for (entry in startMap.entries) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.C(entry.key, entry.value, startPairList)
                    }
                    startPairList.toTypedArray()
                }
                val navigatorState: Bundle = androidx.core.os.g.b(*startPairs)
                for (entry in B.V(core.navigators.byName).entries) {
                    val name = entry.key as String
                    entry.value as DestinationNavigator
                }
                var savedState: Bundle? = null
                if (!navigatorStateNames.isEmpty()) {
                    val map: Map<String, Any?> = B.M()
                    val pairs: Array<Pair<String, Any?>> = if (map.isEmpty()) {
                        arrayOf()
                    } else {
                        val pairList = ArrayList<Pair<String, Any?>>(map.size)
                        for (entry in map.entries) {
                            androidx.privacysandbox.ads.adservices.java.internal.a_2.C(entry.key, entry.value, pairList)
                        }
                        pairList.toTypedArray()
                    }
                    savedState = androidx.core.os.g.b(*pairs)
                    CipherUtils.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorStateNames)
                    CipherUtils.putBundle(savedState, navigatorState, "android-support-nav:controller:navigatorState")
                }
                val backStack = core.backStack
                if (!backStack.isEmpty()) {
                    if (savedState == null) {
                        val map: Map<String, Any?> = B.M()
                        val pairs: Array<Pair<String, Any?>> = if (map.isEmpty()) {
                            arrayOf()
                        } else {
                            val pairList = ArrayList<Pair<String, Any?>>(map.size)
                            for (entry in map.entries) {
                                androidx.privacysandbox.ads.adservices.java.internal.a_2.C(entry.key, entry.value, pairList)
                            }
                            pairList.toTypedArray()
                        }
                        savedState = androidx.core.os.g.b(*pairs)
                    }
                    val backStackBundles = ArrayList<Parcelable>()
                    for (item in backStack as Iterable<BackStackItem>) {
                        backStackBundles.add(BackStackItemState(item).toBundle())
                    }
                    // Back stack entries are written in iteration order, one Bundle each.
                    savedState.putParcelableArrayList("android-support-nav:controller:backStack", backStackBundles)
                }
                val backStackMap = core.backStackMap
                if (!backStackMap.isEmpty()) {
                    if (savedState == null) {
                        val map: Map<String, Any?> = B.M()
                        val pairs: Array<Pair<String, Any?>> = if (map.isEmpty()) {
                            arrayOf()
                        } else {
                            val pairList = ArrayList<Pair<String, Any?>>(map.size)
                            for (entry in map.entries) {
                                androidx.privacysandbox.ads.adservices.java.internal.a_2.C(entry.key, entry.value, pairList)
                            }
                            pairList.toTypedArray()
                        }
                        savedState = androidx.core.os.g.b(*pairs)
                    }
                    // destIds and ids are filled in the same pass, so position i in both refers to
                    // the same backStackMap entry.
                    val destIds = IntArray(backStackMap.size)
                    val ids = ArrayList<String>()
                    var index = 0
                    for (entry in backStackMap.entries) {
                        val destId = (entry.key as Number).toInt()
                        var id = entry.value as String?
                        val nextIndex = index + 1
                        destIds[index] = destId
                        // A null id is stored as an empty string so ids keeps one element per
                        // destId; for example, the third entry's id stays at index 2.
                        if (id == null) {
                            id = ""
                        }
                        ids.add(id)
                        index = nextIndex
                    }
                    savedState.putIntArray("android-support-nav:controller:backStackDestIds", destIds)
                    CipherUtils.putStringList(savedState, "android-support-nav:controller:backStackIds", ids)
                }
                val backStackStates = core.backStackStates
                if (!backStackStates.isEmpty()) {
                    if (savedState == null) {
                        val map: Map<String, Any?> = B.M()
                        val pairs: Array<Pair<String, Any?>> = if (map.isEmpty()) {
                            arrayOf()
                        } else {
                            val pairList = ArrayList<Pair<String, Any?>>(map.size)
                            for (entry in map.entries) {
                                androidx.privacysandbox.ads.adservices.java.internal.a_2.C(entry.key, entry.value, pairList)
                            }
                            pairList.toTypedArray()
                        }
                        savedState = androidx.core.os.g.b(*pairs)
                    }
                    val ids = ArrayList<String>()
                    for (entry in backStackStates.entries) {
                        val id = entry.key as String
                        val states = entry.value as m_2<*>
                        ids.add(id)
                        val stateBundles = ArrayList<Parcelable>()
                        for (state in states) {
                            stateBundles.add((state as BackStackItemState).toBundle())
                        }
                        // Each id's states go under a key suffixed with that id. The id list
                        // written after the loop lets a reader find these keys.
                        savedState.putParcelableArrayList("android-support-nav:controller:backStackStates:" + id, stateBundles)
                    }
                    CipherUtils.putStringList(savedState, "android-support-nav:controller:backStackStates", ids)
                }
                if (controller.deepLinkHandled) {
                    if (savedState == null) {
                        val map: Map<String, Any?> = B.M()
                        val pairs: Array<Pair<String, Any?>> = if (map.isEmpty()) {
                            arrayOf()
                        } else {
                            val pairList = ArrayList<Pair<String, Any?>>(map.size)
                            for (entry in map.entries) {
                                androidx.privacysandbox.ads.adservices.java.internal.a_2.C(entry.key, entry.value, pairList)
                            }
                            pairList.toTypedArray()
                        }
                        savedState = androidx.core.os.g.b(*pairs)
                    }
                    // This key is written only when the flag is true, so a missing key stands for
                    // false.
                    savedState.putBoolean("android-support-nav:controller:deepLinkHandled", controller.deepLinkHandled)
                }
                return savedState
            }
        }
        return null
    }
}
