/*
 * Wraps the given layout in an AppCompat alert dialog, shows it at once and returns it so the
 * caller can dismiss it.
 */
package com.zennoto.aivideo.photoeditor.util

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog

internal fun showAutoAlertDialog(
    context: Context,
    linearLayout: LinearLayout
): Dialog {
    val dialog = AlertDialog.Builder(context).setView(linearLayout).create()
    dialog.show()
    return dialog
}
