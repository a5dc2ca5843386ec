/*
 * Logs report_content_dialog_show from generate_result, with template and category ids read at
 * call time.
 */
package com.zennoto.aivideo.photoeditor.task

import app.event.EventTracker

fun trackReportDialogShow(viewModel: TaskDetailViewModel) {
    EventTracker.track("report_content_dialog_show", mapOf("from" to "generate_result", "template_id" to viewModel.templateId, "category_id" to viewModel.categoryId.value))
}
