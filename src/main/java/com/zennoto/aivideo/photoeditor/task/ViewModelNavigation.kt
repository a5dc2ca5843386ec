/*
 * Handles a click on the result pager's current item: mode 0 starts a download, and any other mode
 * starts a share. It reads the item list from the view model and the page from the pager state. It
 * does nothing when the page is outside the list. The work runs in the view model's coroutine
 * scope, while an empty item url is reported as an error instead of launching anything.
 */
package com.zennoto.aivideo.photoeditor.task

import android.content.Context

import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import com.zennoto.aivideo.photoeditor.App
import com.zennoto.aivideo.photoeditor.ui.toast.AiGenerationStatusManager

/**
 * Implements () -> Unit, so an instance can be passed directly wherever a click lambda is
 * expected.
 */
class ViewModelNavigation(
    val viewModel: TaskDetailViewModel,
    val pagerState: PagerState,
    val context: Context,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val list = viewModel.snapshotList
                val index = pagerState.currentPage
                if (index in list.indices) {
                    // The category depends on whether feedback is visible, and both trackers get
                    // the same value.
                    val category = if (viewModel.isFeedbackVisible()) "work_details" else "generate_result"
                    val item = list[pagerState.currentPage]
                    // The two trackers differ only in their second argument. The 0 tracker gets
                    // the message for an empty url, and both are passed to downloadMedia.
                    val onImageFailure = DownloadResultTracker(category, 0)
                    val onSelectLocally = DownloadResultTracker(category, 1)
                    val ctx = context
                    // While a download runs, the download click does nothing at all, not even the
                    // failure callback.
                    if (!viewModel._isDownloading.value) {
                        if (item.url.isEmpty()) {
                            // An empty url reports the error through the tracker and does not
                            // start a download.
                            val message = App.instance.getString(2131886233)
                            onImageFailure(message)
                        } else {
                            // Launching in viewModelScope ties the download to the view model's
                            // lifetime rather than to the composition.
                            viewModel.viewModelScope.launch {
                                viewModel.downloadMedia(
                                    false,
                                    ctx,
                                    item,
                                    onSelectLocally,
                                    onImageFailure
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                val list = viewModel.snapshotList
                val index = pagerState.currentPage
                if (index in list.indices) {
                    // The share click is logged before the url check, so it is recorded even when
                    // the share cannot start.
                    viewModel.logResultClick("share")
                    val item = list[pagerState.currentPage]
                    val ctx = context
                    if (item.url.isEmpty()) {
                        // An empty url closes any loading indicator and shows a toast, and no
                        // share is attempted.
                        AiGenerationStatusManager.closeLoading()
                        AiGenerationStatusManager.showToast(2131231139, 2131886233)
                    } else {
                        // The sharing flag is set before the share coroutine starts; shareMedia
                        // clears it when it ends.
                        viewModel._isSharing.value = true
                        viewModel.viewModelScope.launch {
                            viewModel.shareMedia(ctx, item)
                        }
                    }
                }
            }
        }
    }
}
