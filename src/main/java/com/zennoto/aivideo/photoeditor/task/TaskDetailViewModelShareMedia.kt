/*
 * Saves a media item to the gallery and then opens the system share chooser for the saved content
 * URI, or shows a failure toast when saving yields no URI.
 */
package com.zennoto.aivideo.photoeditor.task

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.ui.toast.AiGenerationStatusManager
import com.zennoto.aivideo.photoeditor.util.downloadAndSaveToGallery
import kotlinx.coroutines.launch

internal fun TaskDetailViewModel.shareMedia(context: Context, item: MediaItem) {
    viewModelScope.launch {
        try {
            // Type 2 selects a video download and the video MIME type, and any other type selects
            // image.
            val isVideo = item.type == 2
            val resultUri = downloadAndSaveToGallery(context, item.url, isVideo)
            if (resultUri != null) {
                val shareIntent = android.content.Intent(android.content.Intent.ACTION_SEND).apply {
                    type = if (isVideo) "video/*" else "image/*"
                    putExtra(android.content.Intent.EXTRA_STREAM, resultUri)
                    // Without this flag the app picked in the chooser could not read the content
                    // URI passed in EXTRA_STREAM.
                    addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                context.startActivity(android.content.Intent.createChooser(shareIntent, "Share via"))
            } else {
                AiGenerationStatusManager.closeLoading()
                AiGenerationStatusManager.showToast(R.drawable.ic_toast_failed, R.string.toast_file_not_exist)
            }
        } finally {
            // _isSharing is only cleared here, never set, and finally clears it on success, on
            // failure and when an exception is thrown.
            _isSharing.value = false
        }
    }
}
