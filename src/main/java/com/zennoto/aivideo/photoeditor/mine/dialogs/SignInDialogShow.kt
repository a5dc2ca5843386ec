/*
 * Hands M_2.w the one fixed string sign_in_dialog_show, taking no arguments.
 */
package com.zennoto.aivideo.photoeditor.mine.dialogs

import androidx.compose.material3.M_2

fun signInDialogShow() {
    M_2.w("sign_in_dialog_show")
}
