/*
 * Routes a picked image URI and id to the slot recorded in indexState. Indices below 10 address
 * the first and second images, and indices from 10 address the reference list. The two mode flags
 * instead store the pick in pending states. Direct writes clear indexState, while the pending
 * paths leave it set.
 */
package com.zennoto.aivideo.photoeditor.image2video

import android.net.Uri
import androidx.compose.runtime.MutableState

class ImageSlotCallback(
    private val isFirstSlotMode: Boolean,
    private val viewModel: Image2VideoViewModel,
    private val isMultiMode: Boolean,
    private val clearedState: MutableState<Boolean>,
    private val indexState: MutableState<Int?>,
    private val uriState: MutableState<Uri?>,
    private val textState: MutableState<String?>,
    private val pendingIndexState: MutableState<Int?>,
    private val pendingUriState: MutableState<Uri?>,
    private val pendingTextState: MutableState<String?>,
    private val pendingValueState: MutableState<Int?>,
) : Function2<Uri, String?, Unit> {

    override fun invoke(pickedUri: Uri, pickedId: String?) {
        val uri: Uri = pickedUri
        val id: String? = pickedId
        clearedState.value = false
        val index: Int? = indexState.value
        // In first-slot mode, any index below 10 is stored with its uri and id in the pending
        // states, and indexState is kept.
        if (index != null && index < 10 && isFirstSlotMode) {
            uriState.value = uri
            textState.value = id
            pendingIndexState.value = index
            return
        }
        val viewModel: Image2VideoViewModel = viewModel
        if (index != null && index < 10) {
            if (index == 0) {
                viewModel.setFirstImageUri(uri)
                viewModel.firstImageId = id
                // The cached bitmap and face rect belong to the previous image, so they are
                // cleared together with the new URI. The second slot is handled the same way.
                viewModel.firstImageBitmap.value = null
                viewModel.firstFaceRect.value = null
            } else if (index == 1) {
                viewModel.setSecondImageUri(uri)
                viewModel.secondImageId = id
                viewModel.secondImageBitmap.value = null
                viewModel.secondFaceRect.value = null
            }
            // Indices 2 to 9 change no image here; they only clear the index.
            indexState.value = null
            return
        }
        if (index != null && index >= 10 && isMultiMode) {
            pendingUriState.value = uri
            pendingTextState.value = id
            pendingValueState.value = index
            return
        }
        // A non-null index below 10 has already returned above, so only a null index takes this
        // exit.
        if (index == null || index < 10) {
            indexState.value = null
            return
        }
        // Indices from 10 on address the reference image list.
        val imageIndex: Int = index - 10
        // Example: index 12 writes reference slot 2. The uri, id, bitmap and face rect lists are
        // all written at that same position.
        viewModel.referenceUris.set(imageIndex, uri)
        viewModel.referenceImageIds.set(imageIndex, id)
        viewModel.referenceBitmaps.set(imageIndex, null)
        viewModel.referenceFaceRects.set(imageIndex, null)
        indexState.value = null
    }
}
