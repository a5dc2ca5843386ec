/*
 * Writes a callback's input into two shared Compose states, and the integer variant fixed at
 * construction chooses how. Variants 0 and 2 store a Boolean or a String and set the status to
 * true. Variant 1 stores a String and resets a failure status. Any other variant treats the input
 * as a template, marks the data state true, stores the template id as the status and logs two
 * tracking events.
 */
package com.zennoto.aivideo.photoeditor.generating

import androidx.compose.runtime.MutableState
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.migration.RedeemFailure
import com.zennoto.aivideo.photoeditor.migration.RedeemIdle
import app.event.EventTracker

class GenerationStateUpdater(
    private val dataState: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
    private val variant: Int
) : (Any?) -> Any? {

    /**
     * The casts throw ClassCastException when the input type does not match the variant; otherwise
     * the result is always Unit.
     */
    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                dataState.value = input as Boolean
                statusState.value = true
            }
            1 -> {
                dataState.value = input as String
                // Only an error status is replaced with the idle state; any other status is kept.
                if (statusState.value is RedeemFailure) {
                    statusState.value = RedeemIdle
                }
            }
            2 -> {
                dataState.value = input as String
                statusState.value = true
            }
            else -> {
                val template = input as AiTemplateProto.Template
                dataState.value = true
                statusState.value = template.templateId
                // With an empty category list, category_id becomes the text "null", because the
                // result of firstOrNull() is interpolated into the string.
                EventTracker.track(
                    "template_details_click",
                    mapOf(
                        "click" to "report",
                        "template_id" to template.templateId,
                        "category_id" to "${template.categoryIdsList.firstOrNull()}"
                    )
                )
                EventTracker.track(
                    "report_content_dialog_show",
                    mapOf(
                        "from" to "template_details",
                        "template_id" to template.templateId,
                        "category_id" to "${template.categoryIdsList.firstOrNull()}"
                    )
                )
            }
        }
        return Unit
    }
}
