/*
 * After scrolling stops, picks two favorite grid items to play thumbnail videos, using the
 * LazyGridState layout. It releases players for items that left that set and gets or creates
 * players for the new ones through VideoPlayerManager. currentIndexInWindow keeps the chosen
 * indices between calls, and it is replaced only after the old indices have been released.
 */
package com.zennoto.aivideo.photoeditor.history

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.h0
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.templatelist.VideoPlayerManager
import kotlin.math.abs

fun updateFavoriteThumbnails(
    lazyGridState: LazyGridState,
    favorites: SnapshotStateList<AiTemplateProto.Template>,
    currentIndexInWindow: SnapshotStateList<Int>,
    isScrolling: State<Boolean>,
    navigationBarSpacerKey: String,
    context: Context,
    bottomPadding: Float
) {
    // 1. 滚动时不做任何操作
    if (isScrolling.value) return

    val layoutInfo = lazyGridState.layoutInfo
    // The navigation bar spacer is dropped here so it can never be chosen.
    val visibleItemsInfo = layoutInfo.visibleItemsInfo
        .filter { it.key != navigationBarSpacerKey }

    // 2. 准备安全窗口
    fun Int.toPx(): Int {
        val density = context.resources.displayMetrics.density
        // Rounds dp to px, so at density 2.75 a value of 10 becomes (27.5 + 0.5).toInt() = 28.
        return (this * density + 0.5f).toInt()
    }

    // bottomPadding is cut to whole dp before conversion, so 12.9 counts as 12.
    val safeBottomPadding = bottomPadding.toInt().toPx()
    val maxVisibleOffset = layoutInfo.viewportEndOffset - safeBottomPadding

    // 3. 筛选安全窗口内的item
    val safeVisible = visibleItemsInfo.filter {
        val offset = it.offset.y
        val size = it.size.height
        // Only items that lie fully between the viewport top and the padded bottom edge count.
        offset >= layoutInfo.viewportStartOffset && (offset + size) <= maxVisibleOffset
    }

    // 4. 选出两个 item：在顶部取前两个，在底部取后两个，否则取离视口中心最近的两个
    val newIndices = when {
        // With fewer than two fully visible items, the centre rule takes from all visible items,
        // including partly hidden ones.
        safeVisible.size < 2 -> {
            val viewportCenter = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
            val centeredItems = visibleItemsInfo.sortedBy { item ->
                val itemCenter = item.offset.y + (item.size.height / 2)
                abs(itemCenter - viewportCenter)
            }
            centeredItems.take(2).map { it.index }.toSet()
        }

        safeVisible.firstOrNull()?.index == 0 -> {
            safeVisible.take(2).map { it.index }.toSet()
        }

        // This case is reached only when the first safe item is not index 0.
        safeVisible.lastOrNull()?.index == favorites.size - 1 -> {
            safeVisible.takeLast(2).map { it.index }.toSet()
        }

        else -> {
            val viewportCenter = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
            // Items are ranked by the distance from their centre to the viewport centre, so with a
            // viewport of 0..1000 the centre is 500, and an item at offset 300 with height 300
            // scores 50.
            visibleItemsInfo.sortedBy { item ->
                val itemCenter = item.offset.y + (item.size.height / 2)
                abs(itemCenter - viewportCenter)
            }.take(2).map { it.index }.toSet()
        }
    }

    // 5. 释放已不在新集合里的 index
    currentIndexInWindow
        .filter { old -> old !in newIndices }
        .forEach { old ->
            VideoPlayerManager.releasePlayer(old,"${favorites.getOrNull(old)?.thumbnailVideoUrl}")
        }

    // 6. 替换集合（用 clear + addAll）
    currentIndexInWindow.clear()
    currentIndexInWindow.addAll(newIndices)

    // 7. 创建新集合里 index 对应的播放器
    newIndices.forEach { index ->
        val template = favorites.getOrNull(index) ?: return@forEach
        (VideoPlayerManager.getOrCreatePlayerWithDefaults(
            template.thumbnailVideoUrl,
            index,
            16,
            false
        ) as ExoPlayer).h0(true)
    }
}
