/*
 * Logs feedback_panel_show with the view model's current taskId, which may be empty.
 */
package com.zennoto.aivideo.photoeditor.task

import app.event.EventTracker

fun trackFeedbackPanelShow(viewModel: TaskDetailViewModel) {
    EventTracker.trackValue("feedback_panel_show", "task_id", viewModel.taskId)
}
