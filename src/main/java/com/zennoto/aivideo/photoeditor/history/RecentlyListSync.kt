package com.zennoto.aivideo.photoeditor.history

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.templatelist.VideoPlayerManager
import kotlin.math.abs

/**
 * Manages the video players for the "Recently" tab grid.
 *
 * - Skips processing while scrolling.
 * - Keeps exactly the top-2 (or bottom-2) fully visible items when at scroll edges.
 * - Otherwise picks the 2 items whose centers are closest to the viewport center.
 * - Releases players that fell out of the active set and sets up the active ones.
 */
fun recentlyListSync(
    lazyGridState: LazyGridState,
    templates: SnapshotStateList<AiTemplateProto.Template>,
    currentIndexInWindow: SnapshotStateList<Int>,
    isScrolling: State<Boolean>,
    navigationBarSpacerKey: String,
    context: Context,
    bottomPadding: Float,
) {
    // Skip while scrolling
    if (isScrolling.value) return

    val layoutInfo = lazyGridState.layoutInfo
    val visibleItems = layoutInfo.visibleItemsInfo
        .filter { it.key != navigationBarSpacerKey }

    // Whole dp are converted to pixels and rounded to nearest; 80.7 at density 2.75 gives 80 ×
    // 2.75 + 0.5 = 220 px.
    val bottomPaddingPx = (bottomPadding.toInt() * context.resources.displayMetrics.density + 0.5f).toInt()

    // Only consider items fully contained within the viewport above the bottom padding
    val fullyVisible = visibleItems.filter { item ->
        val start = item.offset.y
        val end = start + item.size.height
        start >= layoutInfo.viewportStartOffset &&
                end <= layoutInfo.viewportEndOffset - bottomPaddingPx
    }

    // False when nothing is fully visible; an empty template list also makes isAtBottom false.
    val isAtTop = fullyVisible.firstOrNull()?.index == 0
    val isAtBottom = fullyVisible.lastOrNull()?.index == templates.size - 1

    val activeIndices = when {
        isAtTop && fullyVisible.size >= 2 ->
            fullyVisible.take(2).map { it.index }.toSet()

        isAtBottom && fullyVisible.size >= 2 ->
            fullyVisible.takeLast(2).map { it.index }.toSet()

        else -> {
            // Pick the two items whose visual centers are closest to the viewport center
            val viewportCenter =
                (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
            // Partially visible items count here, and fewer than two visible items yields fewer
            // active indices.
            visibleItems
                .map { item ->
                    Pair(item, abs(item.offset.y + item.size.height / 2 - viewportCenter))
                }
                .sortedBy { (_, dist) -> dist }
                .take(2)
                .map { (item, _) -> item.index }
                .toSet()
        }
    }

    // Release players for items that are no longer in the active window
    for (index in currentIndexInWindow.filter { it !in activeIndices }) {
        // A missing template interpolates to the text "null".
        val url = "${templates.getOrNull(index)?.thumbnailVideoUrl}"
        VideoPlayerManager.releasePlayer(index, url)
    }

    // Replaced only after releasing, so the loop above still sees the previous window.
    currentIndexInWindow.clear()
    currentIndexInWindow.addAll(activeIndices)

    // Get or create the players of the active items
    for (index in activeIndices) {
        // Indices past the current list are skipped.
        val template = templates.getOrNull(index) ?: continue
        val player = VideoPlayerManager.getOrCreatePlayerWithDefaults(
            template.thumbnailVideoUrl,
            index, 0, false,
        )
        player.playWhenReady = true
    }
}
