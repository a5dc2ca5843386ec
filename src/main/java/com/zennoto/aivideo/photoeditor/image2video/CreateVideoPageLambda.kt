/*
 * Starts getTaskParamsConfig for the model in its viewModelScope and returns at once without
 * waiting for it.
 */
package com.zennoto.aivideo.photoeditor.image2video

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun loadTaskParams(model: Image2VideoViewModel) {
    model.viewModelScope.launch {
        getTaskParamsConfig(model)
    }
}
