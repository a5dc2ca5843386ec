/*
 * Callback for the report dialog: each invocation logs the clicked option with template and
 * category ids, dismisses the dialog, closes the loading indicator, shows a toast and marks the
 * template as reported.
 */
package com.zennoto.aivideo.photoeditor.task

import com.zennoto.aivideo.photoeditor.ui.toast.AiGenerationStatusManager
import com.zennoto.aivideo.photoeditor.util.sp.ReportTemplateSp
import app.event.EventTracker

// 举报弹窗点击：埋点后关闭弹窗，弹出提示，并把当前模板 id 记为已举报
class DialogClickReporter(
    private val state: TaskDetailViewModel,
    private val onDismiss: () -> Unit,
) : (Any?) -> Unit {

    override operator fun invoke(input: Any?) {
        // The input is cast to String and sent as the click value; the source is always
        // generate_result.
        EventTracker.track(
            "report_content_dialog_click",
            mapOf(
                "click" to input as String,
                "from" to "generate_result",
                "template_id" to state.templateId,
                "category_id" to state.categoryId.value,
            ),
        )
        onDismiss()
        AiGenerationStatusManager.closeLoading()
        AiGenerationStatusManager.showToast(2131231140, 2131886717)
        // The template id is converted to Long and persisted through ReportTemplateSp.
        ReportTemplateSp.addReportedId(state.templateId.toLong())
    }
}
