/*
 * Shows an account deletion dialog. It keeps a local checkbox state, observes asset count and VIP
 * type from the UserVipManager instance, derives an asset label from them, reports that label
 * through deleteAccountDialogShow and hands all of it to DeleteAccountDialogContent inside a
 * Dialog.
 */
package com.zennoto.aivideo.photoeditor.mine.dialogs

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.zennoto.aivideo.photoeditor.user.UserProto
import com.zennoto.aivideo.photoeditor.vip.UserVipManager

@Composable
fun DeleteAccountDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Starts unchecked and is kept only by remember in this composition.
    val checked = remember { mutableStateOf(false) }
    val assetCount = UserVipManager.getInstance().assetCount.collectAsState()
    val vipState = UserVipManager.getInstance().vipType.collectAsState()
    // Users with no assets and no VIP count as "no_assets"
    val hasAssets = if (assetCount.value <= 0L && vipState.value == UserProto.VipType.NON_VIP) "no_assets" else "have_assets"

    // Keyed on Unit, so this reports the label from the first composition; if a later count change
    // flips hasAssets, the content receives the new label but nothing is reported again.
    LaunchedEffect(Unit) {
        deleteAccountDialogShow(hasAssets)
    }

    Dialog(onDismissRequest = onDismiss) {
        DeleteAccountDialogContent(onDismiss, assetCount, vipState, checked, hasAssets, onConfirm)
    }
}

val dialogBackgroundColor = Color(0xFF17161D)
val DeleteAccountButtonShape = RoundedCornerShape(50.dp)
/**
 * The getter returns the same shape object on every access.
 */
val dialogButtonShape get() = DeleteAccountButtonShape
