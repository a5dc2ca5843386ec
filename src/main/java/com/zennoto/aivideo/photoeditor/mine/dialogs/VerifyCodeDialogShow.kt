/*
 * Requests focus through the given FocusRequester only when inPreview is false; when it is true,
 * the call does nothing.
 */
package com.zennoto.aivideo.photoeditor.mine.dialogs

import androidx.compose.ui.focus.FocusRequester

fun verifyCodeDialogShow(inPreview: Boolean, focusRequester: FocusRequester) {
    if (!inPreview) {
        focusRequester.requestFocus()
    }
}
