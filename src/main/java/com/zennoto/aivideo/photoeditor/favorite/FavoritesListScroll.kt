package com.zennoto.aivideo.photoeditor.favorite

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.media3.exoplayer.h0
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.templatelist.VideoPlayerManager
import kotlin.math.abs

/**
 * When scrolling has stopped, picks up to two fully visible items, releases the
 * players of indices that left that window and starts players for the picked items.
 */
fun updateWindowThumbnails(
    lazyGridState: LazyGridState,
    favorites: SnapshotStateList<AiTemplateProto.Template>,
    currentIndexInWindow: SnapshotStateList<Int>,
    isScrolling: State<Boolean>,
    navigationBarSpacerKey: String,
    context: Context,
    bottomPadding: Float
) {
    // Only update when scroll is idle
    if (!isScrolling.value) {
        val layoutInfo = lazyGridState.layoutInfo
        val visibleItems = layoutInfo.visibleItemsInfo
        val viewportStartOffset = layoutInfo.viewportStartOffset
        val viewportEndOffset = layoutInfo.viewportEndOffset
        
        // Exclude navigation bar spacer item from favorites list
        val favoritesVisibleItems = visibleItems.filter { item ->
            item.key != navigationBarSpacerKey
        }
        
        // Find fully visible items (not cut off)
        val visibleItemsList = favoritesVisibleItems.filter { item ->
            val itemStart = item.offset.y
            val itemEnd = itemStart + item.size.height
            val viewportEnd = viewportEndOffset
            
            // The padding is truncated to a whole number before scaling by density, and +0.5f
            // rounds to the nearest pixel. For example, 24.9 at density 2.75 gives 24 * 2.75 + 0.5
            // = 66.5, which becomes 66.
            val bottomPaddingPx = (bottomPadding.toInt() * context.resources.displayMetrics.density + 0.5f).toInt()
            
            // An item counts only if it lies entirely above the padded bottom edge.
            itemStart >= viewportStartOffset && itemEnd <= viewportEnd - bottomPaddingPx
        }
        
        // Check if at start/end of list
        val isAtStart = visibleItemsList.firstOrNull()?.index == 0
        // An empty list gives -1, which never matches, so isAtEnd stays false.
        val lastIndex = favorites.size - 1
        val isAtEnd = visibleItemsList.lastOrNull()?.index == lastIndex
        
        // Determine which indices should be loaded
        val indicesToLoad: Set<Int> = when {
            // At start of list: use the first two fully visible items
            isAtStart && visibleItemsList.size >= 2 -> {
                // When every item fits, the start rule wins. With fewer than two fully visible
                // items, this falls through to center ranking.
                visibleItemsList.take(2).map { it.index }.toSet()
            }
            // At end of list: use the last two fully visible items
            isAtEnd && visibleItemsList.size >= 2 -> {
                visibleItemsList.takeLast(2).map { it.index }.toSet()
            }
            else -> {
                // Find the two items closest to the center of the viewport
                val centerOffset = (viewportStartOffset + viewportEndOffset) / 2
                // This ranks all non-spacer visible items, including partly cut-off ones. With a
                // viewport of 0..1000 the center is 500, so an item at 420 with height 200 has
                // distance 20.
                val itemsWithDistance = visibleItems
                    .filter { item -> item.key != navigationBarSpacerKey }
                    .map { item ->
                        val itemStart = item.offset.y
                        val itemCenter = itemStart + item.size.height / 2
                        val distance = abs(itemCenter - centerOffset)
                        Pair(item, distance)
                    }
                    .sortedWith(Comparator { o1, o2 -> java.lang.Integer.compare(o1.second, o2.second) })
                    .take(2)
                
                itemsWithDistance.map { it.first.index }.toSet()
            }
        }
        
        // Release players of indices that are no longer in the window
        val indicesToUnload = currentIndexInWindow.filter { !indicesToLoad.contains(it) }
        indicesToUnload.forEach { index ->
            val videoUrl = "${favorites.getOrNull(index)?.thumbnailVideoUrl}"
            VideoPlayerManager.releasePlayer(index, videoUrl)
        }
        
        // Update state
        currentIndexInWindow.clear()
        currentIndexInWindow.addAll(indicesToLoad)
        
        // Start players for the items in the window
        indicesToLoad.forEach { index ->
            favorites.getOrNull(index)?.let { template ->
                val player = VideoPlayerManager.getOrCreatePlayerWithDefaults(
                    template.thumbnailVideoUrl,
                    index,
                    16,
                    false
                )
                player.h0(true)
            }
        }
    }
}
