/*
 * Turns a string callback into one of two actions chosen by mode. Mode 0 deletes the cached image
 * with that id in the view model's scope. Any other mode reports a failed upload and shows the
 * string in a toast.
 */
package com.zennoto.aivideo.photoeditor.image2video

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.widget.Toast

class CacheCallback(
    private val viewModel: Image2VideoViewModel,
    private val context: Context,
    private val mode: Int,
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        val id: String = value
        when(mode) {
            0-> {
                viewModel.viewModelScope.launch {
                    viewModel.deleteCacheImage(context, id)
                }
            }
            else -> {
                // CreateVideoAction passes mode 1 as onError, so the string it receives is both
                // reported and shown to the user verbatim.
                viewModel.trackUploadResult(id, false)
                Toast.makeText(context, id, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
