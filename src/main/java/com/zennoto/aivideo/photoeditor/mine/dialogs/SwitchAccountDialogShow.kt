/*
 * Hands M_2.w the one fixed string switch_account_dailog_show, taking no arguments.
 */
package com.zennoto.aivideo.photoeditor.mine.dialogs

import androidx.compose.material3.M_2

fun switchAccountDialogShow() {
    M_2.w("switch_account_dailog_show")
}
