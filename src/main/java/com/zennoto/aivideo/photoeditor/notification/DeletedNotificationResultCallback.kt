/*
 * Handles the detail screen's result. When it returns RESULT_OK with a deleted id, the matching
 * notification is removed from the list screen's view model.
 */
package com.zennoto.aivideo.photoeditor.notification

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class DeletedNotificationResultCallback(val activity: VANotificationListActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data?.getLongExtra("extra_deleted_id", -1L) ?: -1L
            // A value of -1 means the extra was missing, so nothing is removed.
            if (data != -1L) {
                val viewModel = activity.viewModel.value
                viewModel.notifications.removeAll { it.id == data }
            }
        }
    }
}
