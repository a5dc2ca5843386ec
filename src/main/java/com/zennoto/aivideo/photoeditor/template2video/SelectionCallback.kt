/*
 * Applies a confirmed face selection to the view model's per-slot lists and then clears the
 * selection state. The first argument is a list of (face rectangle, bitmap) pairs matched by
 * position to the indices given at construction. The second argument is the face count stored for
 * every slot touched. All slots receive the same Uri and the image id held in selectionState at
 * call time.
 */
package com.zennoto.aivideo.photoeditor.template2video

import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import androidx.compose.runtime.MutableState

/**
 * 用户确认选区后的回调动作
 * - 按索引更新图片 Uri、图片 id、选区、裁剪图和数量
 * - 清理选择状态
 */
class SelectionCallback : (Any, Any?) -> Unit {
    private var indices: List<Any>? = null
    private var viewModel: Template2VideoViewModel? = null
    private var uri: Uri? = null
    private var selectionState: MutableState<String?>? = null
    private var stateOwner: MutableState<Any?>? = null

    constructor(
        indices: List<Any>,
        viewModel: Template2VideoViewModel,
        uri: Uri,
        selectionState: MutableState<String?>,
        stateOwner: MutableState<Any?>
    ) {
        this.indices = indices
        this.viewModel = viewModel
        this.uri = uri
        this.selectionState = selectionState
        this.stateOwner = stateOwner
    }

    override fun invoke(p1: Any, p2: Any?) {
        val faceCount = p2 as Int
        var i = 0
        for (item in p1 as List<Any>) {
            val pair = item as Pair<RectF, Bitmap>
            // Pairs beyond the end of indices have no slot and are skipped; for example, three
            // pairs with indices [4, 7] update only slots 4 and 7.
            val index = indices?.getOrNull(i) as Int?
            if (index != null) {
                val faceRect = pair.first
                val preview = pair.second
                viewModel!!.setImageUri(index, uri!!)
                val imageId = selectionState!!.value
                // Each list is bounds-checked on its own, so a negative index or one past a list's
                // size leaves that list unchanged, even though setImageUri has already been called
                // for it.
                if (index >= 0) {
                    val ids = viewModel!!.imageIds
                    if (index < ids.size) {
                        ids[index] = imageId
                    }
                }
                if (index >= 0) {
                    val rects = viewModel!!.faceRects
                    if (index < rects.size) {
                        rects[index] = faceRect
                    }
                }
                if (index >= 0) {
                    val previews = viewModel!!.imageTasks
                    if (index < previews.size) {
                        previews[index] = preview
                    }
                }
                if (index >= 0) {
                    val counts = viewModel!!.faceCounts
                    if (index < counts.size) {
                        counts[index] = faceCount
                    }
                }
            }
            i++
        }
        // Cleared only after the loop, so the image id read inside the loop is still the selected
        // one.
        stateOwner!!.value = null
        selectionState!!.value = null
    }
}
