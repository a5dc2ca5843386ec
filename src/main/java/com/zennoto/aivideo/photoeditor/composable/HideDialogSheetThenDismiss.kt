package com.zennoto.aivideo.photoeditor.composable

import androidx.compose.material3.G2_2

internal suspend fun hideDialogSheetThenDismiss(
    sheetState: G2_2,
    onDismissRequest: () -> Unit
) {
    // c() finishes first; only then is onDismissRequest invoked.
    sheetState.c()
    onDismissRequest.invoke()
}
