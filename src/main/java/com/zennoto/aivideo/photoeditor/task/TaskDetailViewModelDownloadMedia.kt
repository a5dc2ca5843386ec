/*
 * Downloads one media item into the gallery and reports the outcome through the optional callbacks
 * and, unless silent, through the loading indicator, a toast and the _isDownloading flag.
 */
package com.zennoto.aivideo.photoeditor.task

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.ui.toast.AiGenerationStatusManager
import com.zennoto.aivideo.photoeditor.util.downloadAndSaveToGallery
import com.zennoto.aivideo.photoeditor.App
import kotlinx.coroutines.launch

internal fun TaskDetailViewModel.downloadMedia(silent: Boolean, context: Context, item: MediaItem, onComplete: ((Uri) -> Unit)? = null, onFailure: ((String) -> Unit)? = null) {
    viewModelScope.launch {
        // In silent mode the flag, the loading indicator and the toasts are all left untouched, so
        // only the callbacks report the result.
        if (!silent) _isDownloading.value = true
        try {
            // Type 2 is passed on as video, and every other type value as an image.
            val isVideo = item.type == 2
            val resultUri = downloadAndSaveToGallery(context, item.url, isVideo)
            if (resultUri != null) {
                // onComplete runs before any toast, whether or not the call is silent.
                onComplete?.invoke(resultUri)
                if (!silent) {
                    AiGenerationStatusManager.closeLoading()
                    AiGenerationStatusManager.showToast(R.drawable.ic_toast_success, R.string.toast_saved_to_gallery)
                }
            } else {
                if (onFailure != null) {
                    // The failure callback receives the text of the same string resource that the
                    // failure toast shows.
                    val errorString = App.instance.getString(R.string.toast_failed_to_download)
                    onFailure.invoke(errorString)
                }
                if (!silent) {
                    AiGenerationStatusManager.closeLoading()
                    AiGenerationStatusManager.showToast(R.drawable.ic_toast_failed, R.string.toast_failed_to_download)
                }
            }
        } finally {
            // Being in finally, the flag is cleared even when the download throws.
            if (!silent) _isDownloading.value = false
        }
    }
}
