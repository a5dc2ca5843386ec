/*
 * Function object that, when invoked, passes the selected type's name, the image URIs and the
 * audio flag to onSubmit.
 */
package com.zennoto.aivideo.photoeditor.task

import androidx.compose.runtime.MutableState

class IssueSubmitAction(
    val onSubmit: (String, List<android.net.Uri>, Boolean) -> Unit,
    val selectedType: MutableState<IssueType?>,
    val selectedItems: MutableState<List<android.net.Uri>>,
    val audioEnabled: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        onSubmit(
            selectedType.value!!.name,
            selectedItems.value,
            audioEnabled.value
        )
    }
}
