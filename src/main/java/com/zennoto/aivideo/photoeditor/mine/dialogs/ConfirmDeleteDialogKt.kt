/*
 * Shows a confirmation dialog whose body is FiveStarDialogContent. It receives a5.a_2 results
 * built from onConfirm and onDismiss, plus the value 1, and is invoked directly with
 * currentComposer.
 */
package com.zennoto.aivideo.photoeditor.mine.dialogs

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import com.zennoto.aivideo.photoeditor.fivestar.FiveStarDialogContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

@Composable
fun ConfirmDeleteDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Keyed on Unit, so confirmDeleteDialogShow runs once each time the dialog enters composition,
    // not on recomposition.
    LaunchedEffect(Unit) {
        confirmDeleteDialogShow()
    }

    Dialog(onDismissRequest = onDismiss) {
        FiveStarDialogContent(a5.a_2 { onConfirm() }, a5.a_2 { onDismiss() }, 1).invoke(currentComposer, 0)
    }
}

val TextColor = Color(0xFF17161D)
val BackgroundColor = Color(0xFFFF6467)
val ButtonShape = RoundedCornerShape(50.dp)
