/*
 * Bundles many unrelated orderings into one Comparator<Any>, chosen by the kind fixed at
 * construction. compare casts both arguments to the type that kind expects, so a mismatched
 * argument throws ClassCastException. Kind 17 builds instances of kinds 19 and 20 to pick each
 * list's best option, and any kind outside 0 to 22 compares byte arrays.
 */
package util.comparators

import androidx.compose.foundation.lazy.layout.E_2
import androidx.compose.foundation.lazy.layout.f0_2
import androidx.compose.runtime.O_2
import androidx.media3.common.q_2

import app.media.selection.AudioTrackCandidate
import app.media.selection.RankedTrack
import app.media.selection.SelectionCandidate
import app.media.selection.TrackOption
import app.media.selection.TrackOrderings

import com.google.common.collect.p0_2
import com.google.common.collect.r0_2
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence

import ordering.QueuedEntry
import ordering.TimedEntry
import ranking.RankedEntry
import weights.WeightedSample

import java.io.File
import java.util.Collections

import kotlin.Pair
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class DispatchComparator(val kind: Int) : Comparator<Any> {

    override fun compare(a: Any, b: Any): Int {
        return when (kind) {
            // Operands are swapped, so higher priority sorts first.
            0 -> (b as ImageUploadUtil).priority.compareTo(((a as ImageUploadUtil).priority))
            1 -> (a as QueuedEntry).entry.position.compareTo((b as QueuedEntry).entry.position)
            2 -> (a as TimedEntry).time.compareTo(((b as TimedEntry).time))
            3 -> {
                a as Pair<*, *>
                b as Pair<*, *>
                // Orders by second minus first: Pair(2, 7) has span 5 and Pair(0, 3) has span 3,
                // giving 2, so the wider pair sorts after.
                val spanA = (a.second as Number).toInt() - (a.first as Number).toInt()
                val spanB = (b.second as Number).toInt() - (b.first as Number).toInt()
                spanA - spanB
            }
            4 -> {
                a as RankedEntry
                b as RankedEntry

                // Score descending, then primaryKey and secondaryKey ascending to break ties.
                var result = b.score.compareTo(a.score)
                if (result != 0) return result

                result = a.primaryKey.compareTo(b.primaryKey)
                if (result != 0) return result

                a.secondaryKey.compareTo(b.secondaryKey)
            }
            5 -> {
                a as RankedEntry
                b as RankedEntry

                // Every key is compared b to a, so all three sort descending.
                var result = b.secondaryScore.compareTo(a.secondaryScore)
                if (result != 0) return result

                result = b.primaryKey.compareTo(a.primaryKey)
                if (result != 0) return result

                b.secondaryKey.compareTo(a.secondaryKey)
            }
            // compareValues treats null as smallest, so with swapped arguments larger values come
            // first and nulls last.
            6 -> compareValues((b as f0_2).a, ((a as f0_2).a))
            7 -> (a as E_2).index.compareTo((b as E_2).index)
            8 -> compareValues((a as O_2).b, ((b as O_2).b))
            9 -> {
                a as androidx.compose.ui.node.E_2
                b as androidx.compose.ui.node.E_2
                val layerA = a.c0.p.a0
                val layerB = b.c0.p.a0

                // a0 decides the order; u() only breaks ties between equal a0 values.
                if (layerA == layerB) {
                    compareValues(a.u(), b.u())
                } else {
                    layerA.compareTo(layerB)
                }
            }
            10 -> CrashlyticsReportPersistence.d(a as File, b as File)
            11 -> CrashlyticsReportPersistence.c(a as File, b as File)
            12 -> Uuid.a(a as Uuid, b as Uuid)
            // Swapped subtraction puts larger i first.
            13 -> (b as q_2).i - (a as q_2).i
            14 -> {
                a as Int
                b as Int
                // -1 sorts before everything else and two -1s tie; other values ascend, so [3, -1,
                // 1] becomes [-1, 1, 3].
                when {
                    a == -1 -> {
                        if (b == -1) 0 else -1
                    }
                    b == -1 -> 1
                    else -> a - b
                }
            }
            // Only each list's first element is compared, so an empty list throws.
            15 -> ((a as List<*>)[0] as RankedTrack).rank
                .compareTo(((b as List<*>)[0] as RankedTrack).rank)
            16 -> {
                // Compares each list's maximum by natural order; Collections.max throws
                // NoSuchElementException on an empty list.
                Collections.max(a as List<AudioTrackCandidate>)
                    .compareCandidates(Collections.max(b as List<AudioTrackCandidate>))
            }
            17 -> {
                a as List<Any>
                b as List<Any>

                // Feeds the p0_2 chain three comparisons in order: the lists' best options by kind
                // 19, their sizes, then their best options by kind 20 compared with kind 20.
                p0_2.g(
                    TrackOption.compareOptions(
                        Collections.max(a, DispatchComparator(19)) as TrackOption,
                        Collections.max(b, DispatchComparator(19)) as TrackOption
                    )
                )
                    .a(a.size, b.size)
                    .c(
                        DispatchComparator(20),
                        Collections.max(a, DispatchComparator(20)) as TrackOption,
                        Collections.max(b, DispatchComparator(20)) as TrackOption
                    )
                    .f()
            }
            18 -> ((a as List<*>)[0] as SelectionCandidate).compareSelection((b as List<*>)[0] as SelectionCandidate)
            19 -> TrackOption.compareOptions(a as TrackOption, b as TrackOption)
            20 -> {
                a as TrackOption
                b as TrackOption
                // Only a's flags pick the direction: ascending valueOrdering when a meets limits
                // and is supported, reversed otherwise. That order is applied to qualityScore,
                // then secondaryScore.
                val priorityOrder = if (a.meetsLimits && a.isSupported) {
                    TrackOrderings.valueOrdering
                } else {
                    TrackOrderings.valueOrdering.reverse()
                }

                val cmp = r0_2.a
                a.settings.javaClass
                cmp.c(priorityOrder, a.qualityScore, b.qualityScore)
                    .c(priorityOrder, a.secondaryScore, b.secondaryScore)
                    .f()
            }
            // Index ascending by subtraction; kind 22 orders by weight ascending.
            21 -> (a as WeightedSample).index - (b as WeightedSample).index
            22 -> (a as WeightedSample).weight.compareTo((b as WeightedSample).weight)
            else -> {
                a as ByteArray
                b as ByteArray

                // Shorter arrays sort first whatever their content; equal lengths compare bytes as
                // signed values, so [1, 2] against [1, 5] gives -3.
                if (a.size == b.size) {
                    for (i in a.indices) {
                        val diff = a[i] - b[i]
                        if (diff != 0) return diff
                    }
                    0
                } else {
                    a.size - b.size
                }
            }
        }
    }
}
