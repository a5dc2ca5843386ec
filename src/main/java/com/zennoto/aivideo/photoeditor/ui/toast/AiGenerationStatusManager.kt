/*
 * Turns the result of an AI generation task into a toast queued on TopToastManager.
 * notifyUserTaskDone launches on the main dispatcher, fetches the task result, and for a completed
 * task shows a five-second bottom toast built from the first item's thumbnail or url; for a failed
 * task it shows the same toast with no url. Any other status or failed fetch shows nothing. The
 * companion holds a lazily created shared instance, plus helpers that close the current toast or
 * queue an icon-and-text toast. Nothing is queued unless an activity is resumed.
 */
package com.zennoto.aivideo.photoeditor.ui.toast

import android.view.Gravity
import android.widget.ImageView
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto.TaskStatus
import com.zennoto.aivideo.photoeditor.network.TaskWorkRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AiGenerationStatusManager {

    companion object {
        @Volatile
        private var instance: AiGenerationStatusManager? = null

        /**
         * The volatile field lets the first null check skip the lock, and the second check inside
         * the lock stops two threads from both creating an instance.
         */
        @JvmStatic
        fun getInstance(): AiGenerationStatusManager =
            instance ?: synchronized(this) { instance ?: AiGenerationStatusManager().also { instance = it } }

        /** Closes the toast (a loading one) shown now, before a result toast is queued. */
        @JvmStatic
        fun closeLoading() = TopToastManager.hideCurrent()

        /** Another name for [closeLoading]. */
        @JvmStatic
        fun hideCurrent() = TopToastManager.hideCurrent()

        @JvmStatic
        fun showToast(iconRes: Int, textRes: Int) {
            // With no resumed activity the toast is dropped, not queued; the built view must
            // contain R.id.toastIcon, or requireViewById throws.
            val activity = TopToastManager.currentActivity ?: return
            TopToastManager.show(TopToastData(viewProvider = { dismiss ->
                ToastViewFactory(activity, activity.getString(textRes), 1).invoke(dismiss).also {
                    it.requireViewById<ImageView>(R.id.toastIcon).setImageResource(iconRes)
                }
            }))
        }
    }

    /** Runs [notifyUserTaskDoneAsync] for [taskId] on the main thread. */
    fun notifyUserTaskDone(taskId: String) {
        CoroutineScope(Dispatchers.Main).launch { notifyUserTaskDoneAsync(taskId) }
    }
    suspend fun notifyUserTaskDoneAsync(taskId: String) {
        // A failed fetch or null result returns without a toast, and so does any status that is
        // neither COMPLETED nor FAILED.
        val taskResult = TaskWorkRepository.getInstance().fetchTaskResult(taskId).getOrNull() ?: return
        if (taskResult.status != TaskStatus.COMPLETED && taskResult.status != TaskStatus.FAILED) return

        if (taskResult.status == TaskStatus.COMPLETED) {
            val stuff = taskResult.stuffList.firstOrNull()
            // The thumbnail is preferred; if the first item's thumb is null or empty its url is
            // used, and an empty stuffList leaves url null.
            val url = if (stuff?.thumb.isNullOrEmpty()) {
                taskResult.stuffList.firstOrNull()?.url

            } else {
                stuff?.thumb
            }

            // currentActivity is read when the result arrives; if no activity is resumed then,
            // this toast is never queued.
            TopToastManager.currentActivity?.let {
                TopToastManager.show(
                    TopToastData(
                        duration = 5000L,
                        gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM,
                        bottomMarginDp = 115f,
                        viewProvider = ToastViewFactory(it, url, 0)
                    )
                )
            }
        } else if (taskResult.status == TaskStatus.FAILED) {
            // A missing url shows the failure toast
            TopToastManager.currentActivity?.let {
                TopToastManager.show(
                    TopToastData(
                        duration = 5000L,
                        gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM,
                        bottomMarginDp = 115f,
                        viewProvider = ToastViewFactory(it, null, 0)
                    )
                )
            }
        }
    }
}
