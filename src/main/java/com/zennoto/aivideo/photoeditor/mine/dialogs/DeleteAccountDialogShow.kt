/*
 * Passes the caller's type to M_2.x under the key type, with the fixed string
 * account_delete_dialog_show.
 */
package com.zennoto.aivideo.photoeditor.mine.dialogs

import androidx.compose.material3.M_2

fun deleteAccountDialogShow(type: String) {
    M_2.x("type", type, "account_delete_dialog_show")
}
