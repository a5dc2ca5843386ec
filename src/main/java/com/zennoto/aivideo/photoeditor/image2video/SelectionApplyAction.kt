/*
 * Applies a face selection to an image-to-video view model, or renders a MigrationItem, through
 * one two-argument function object whose branch is picked by mode. Modes 0 and 1 take a list of
 * (RectF, Bitmap) pairs and a face count. They copy each pair, the stored Uri and the pending
 * image id into the view-model slot named by the matching entry of indices. They then clear three
 * pending states. Any other mode treats its arguments as a Composer and an Int and draws
 * MigrationItem from the stored values.
 */
package com.zennoto.aivideo.photoeditor.image2video

import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import androidx.compose.runtime.*
import com.zennoto.aivideo.photoeditor.migration.MigrationMarker
import com.zennoto.aivideo.photoeditor.migration.MigrationItem
import com.zennoto.aivideo.photoeditor.migration.PageState

/**
 * The seven slots are untyped, and invoke casts them back by mode, so a slot holding the wrong
 * type for its mode fails with ClassCastException.
 */
class SelectionApplyAction private constructor(
    val mode: Int,
    val indices: Any?,
    val viewModel: Any?,
    val uri: Any?,
    val textState: Any?,
    val pendingRectState: Any?,
    val pendingBitmapState: Any?,
) : (Any?, Any?) -> Any? {
    /**
     * Fixes mode at 2, which reaches the else branch, and stores the six MigrationItem arguments
     * in order.
     */
    constructor(
        label: String,
        marker: MigrationMarker,
        renderer: Function<*>,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        thirdAction: () -> Unit,
        flags: Int,
    ) : this(
        mode = 2,
        indices = label,
        viewModel = marker,
        uri = renderer,
        textState = firstAction,
        pendingRectState = secondAction,
        pendingBitmapState = thirdAction,
    )

    /**
     * The caller chooses mode. Only 0 or 1 match the types stored here, since the else branch
     * would cast this list to String.
     */
    constructor(
        list: List<*>,
        model: Image2VideoViewModel,
        uri: Uri,
        imageIdState: MutableState<Any?>,
        firstPendingState: MutableState<Any?>,
        secondPendingState: MutableState<Any?>,
        mode: Int,
    ) : this(
        mode = mode,
        indices = list,
        viewModel = model,
        uri = uri,
        textState = imageIdState,
        pendingRectState = firstPendingState,
        pendingBitmapState = secondPendingState,
    )

    override fun invoke(p1: Any?, p2: Any?): Any? = when (mode) {
        0 -> {
            // In modes 0 and 1, p1 is the list of selected (face rect, bitmap) pairs and p2 is the
            // face count written for every pair.
            val selected = p1 as List<*>
            val mode = p2 as Int
            val sortedIds = textState as MutableState<Any?>
            selected.forEachIndexed { i, item ->
                val pair = item as Pair<RectF, Bitmap>
                val rect = pair.first
                val bmp = pair.second
                // getOrNull skips pairs past the end of indices. For example, three pairs with
                // indices [4, 1] write pair 0 to slot 4 and pair 1 to slot 1, and drop the third
                // pair.
                val logicalIdx = (indices as List<Int>).getOrNull(i)
                if (logicalIdx != null) {
                    val vm = viewModel as Image2VideoViewModel
                    vm.referenceUris.set(logicalIdx, uri as Uri)
                    vm.referenceImageIds.set(logicalIdx, sortedIds.value as String?)
                    vm.referenceFaceRects.set(logicalIdx, rect)
                    vm.referenceBitmaps.set(logicalIdx, bmp)
                    vm.referenceFaceCounts.set(logicalIdx, mode)
                }
                Unit
            }
            (pendingRectState as MutableState<Any?>).value = null
            sortedIds.value = null
            (pendingBitmapState as MutableState<Any?>).value = null
            Unit
        }
        1 -> {
            val selected = p1 as List<*>
            val mode = p2 as Int
            val sortedIds = textState as MutableState<Any?>
            selected.forEachIndexed { i, item ->
                val pair = item as Pair<RectF, Bitmap>
                val rect = pair.first
                val bmp = pair.second
                val faceSlot = (indices as List<Int>).getOrNull(i)
                val coordinator = viewModel as Image2VideoViewModel
                val fileUri = uri as Uri
                // Only slots 0 and 1 exist here; any other index, or null, writes nothing for that
                // pair.
                when (faceSlot) {
                    0 -> {
                        coordinator.setFirstImageUri(fileUri)
                        coordinator.firstImageId = sortedIds.value as String?
                        coordinator.firstFaceRect.value = rect
                        coordinator.firstImageBitmap.value = bmp
                        coordinator.firstFaceCount = mode
                    }
                    1 -> {
                        coordinator.setSecondImageUri(fileUri)
                        coordinator.secondImageId = sortedIds.value as String?
                        coordinator.secondFaceRect.value = rect
                        coordinator.secondImageBitmap.value = bmp
                        coordinator.secondFaceCount = mode
                    }
                }
                Unit
            }
            (pendingRectState as MutableState<Any?>).value = null
            sortedIds.value = null
            (pendingBitmapState as MutableState<Any?>).value = null
            Unit
        }
        else -> {
            // In the else branch, p1 must be the Composer; p2 is only cast and then ignored.
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            val changed = androidx.compose.runtime.b_2.I(385)
            (@Composable {
                MigrationItem(
                    indices as String,
                    viewModel as PageState?,
                    uri as (String) -> Unit,
                    textState as () -> Unit,
                    pendingRectState as () -> Unit,
                    pendingBitmapState as () -> Unit,
                )
            } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
            Unit
        }
    }
}
