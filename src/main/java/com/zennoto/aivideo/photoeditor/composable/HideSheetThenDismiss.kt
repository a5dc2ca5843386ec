/*
 * Awaits sheetState.c() first; onDismissRequest runs only after it returns.
 */
package com.zennoto.aivideo.photoeditor.composable

import androidx.compose.material3.SheetState

internal suspend fun hideSheetThenDismiss(
    sheetState: SheetState,
    onDismissRequest: () -> Unit
) {
    sheetState.c()
    onDismissRequest.invoke()
}
