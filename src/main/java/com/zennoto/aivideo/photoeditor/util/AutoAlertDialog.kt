package com.zennoto.aivideo.photoeditor.util

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import e.f

/**
 * Returns the dialog already shown, so the caller only has to dismiss it.
 */
internal fun showAutoAlertDialog(
    context: Context,
    linearLayout: LinearLayout
): Dialog {
    val dialog = f(context).setView(linearLayout).create()
    dialog.show()
    return dialog
}
