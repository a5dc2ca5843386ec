/*
 * Hands M_2.w the one fixed string account_delete_confirm_dialog_show, taking no arguments.
 */
package com.zennoto.aivideo.photoeditor.mine.dialogs

import androidx.compose.material3.M_2

fun confirmDeleteDialogShow() {
    M_2.w("account_delete_confirm_dialog_show")
}
