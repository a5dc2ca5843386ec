/*
 * Awaits sheetState.c() and calls onDismissRequest only after it returns.
 */
package com.zennoto.aivideo.photoeditor.composable

import androidx.compose.material3.SheetState

internal suspend fun hideDialogSheetThenDismiss(
    sheetState: SheetState,
    onDismissRequest: () -> Unit
) {
    sheetState.c()
    onDismissRequest.invoke()
}
