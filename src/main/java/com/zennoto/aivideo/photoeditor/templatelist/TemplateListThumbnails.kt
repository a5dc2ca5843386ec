package com.zennoto.aivideo.photoeditor.templatelist

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.math.abs

/**
 * Chooses which thumbnail videos play while the grid is idle. At the very top
 * of the list the first two fully visible thumbnails play, at the very bottom
 * the last two. Otherwise up to two thumbnails whose centers are closest to
 * the viewport center play. Players of indices that leave this set are released.
 */
internal fun syncTemplateThumbnails(
    lazyGridState: LazyGridState,
    viewModel: TemplateListViewModel,
    currentIndexInWindow: SnapshotStateList<Int>,
    isScrolling: State<Boolean>,
    navigaionBar_spacer_key: String,
) {
    // Picking targets only while idle avoids starting and releasing players on every scroll frame.
    if (isScrolling.value) return

    val layoutInfo = lazyGridState.layoutInfo
    // The spacer is dropped so it never becomes a target or an index into templates.
    val visibleItems = layoutInfo.visibleItemsInfo.filter { it.key != navigaionBar_spacer_key }

    val fullyVisible = visibleItems.filter { item ->
        val itemStart = item.offset.y
        val itemEnd = itemStart + item.size.height
        // With viewport 0..1000, an item at offset 900 and height 200 ends at 1100, so it is only
        // partly visible.
        itemStart >= layoutInfo.viewportStartOffset && itemEnd <= layoutInfo.viewportEndOffset
    }

    val count = viewModel.templates.size
    val firstFullyVisible = fullyVisible.firstOrNull()
    val lastFullyVisible = fullyVisible.lastOrNull()

    // "At top"    ≔ first fully visible item is index 0.
    // "At bottom" ≔ last fully visible item is index count-1.
    val atTop = firstFullyVisible?.index == 0
    // An empty list makes this compare against -1, which never matches.
    val atBottom = lastFullyVisible?.index == count - 1

    val targets: Set<Int> = when {
        atTop && fullyVisible.size >= 2 -> fullyVisible.take(2).map { it.index }.toSet()
        atBottom && fullyVisible.size >= 2 -> fullyVisible.takeLast(2).map { it.index }.toSet()
        else -> {
            // With viewport 0..1000 the center is 500; an item at offset 300 with height 400 has
            // distance 0.
            val viewportCenter = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
            visibleItems
                .map { item ->
                    val itemCenter = item.offset.y + item.size.height / 2
                    item to abs(itemCenter - viewportCenter)
                }
                .sortedBy { it.second }
                .take(2)
                .map { it.first.index }
                .toSet()
        }
    }

    // Only indices leaving the set are released; indices that stay keep playing without a restart.
    val toStop = currentIndexInWindow.filter { it !in targets }
    toStop.forEach { idx ->
        val template = viewModel.templates[idx]
        VideoPlayerManager.releasePlayer(idx, template.thumbnailVideoUrl)
    }
    currentIndexInWindow.clear()
    currentIndexInWindow.addAll(targets)
    targets.forEach { idx ->
        val template = viewModel.templates[idx]
        val player = VideoPlayerManager.getOrCreatePlayerWithDefaults(
            template.thumbnailVideoUrl,
            idx, 0, false,
        )
        player.playWhenReady = true
    }
}
