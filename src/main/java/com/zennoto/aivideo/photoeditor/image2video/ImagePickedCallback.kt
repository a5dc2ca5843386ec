/*
 * Handles a tap on an image slot: clears focus, records the tapped index, starts loading recent
 * images and opens the picker.
 */
package com.zennoto.aivideo.photoeditor.image2video

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ImagePickedCallback(
    private val focusRequester: FocusManager,
    private val viewModel: Image2VideoViewModel,
    private val context: Context,
    private val indexState: MutableState<Int?>,
    private val pickerVisibleState: MutableState<Boolean>,
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        focusRequester.clearFocus()
        // ImageSlotCallback reads this index when an image is picked, to decide where the image
        // goes.
        indexState.value = index
        viewModel.viewModelScope.launch {
            viewModel.loadRecentImages(context)
        }
        // The picker opens right away, before the launched load has finished.
        pickerVisibleState.value = true
    }
}
