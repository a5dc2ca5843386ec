/*
 * Hands M_2.w the one fixed string log_out_dialog_show, taking no arguments.
 */
package com.zennoto.aivideo.photoeditor.mine.dialogs

import androidx.compose.material3.M_2

fun logOutDialogShow() {
    M_2.w("log_out_dialog_show")
}
