package com.zennoto.aivideo.photoeditor.composable

import androidx.compose.material3.G2_2

internal suspend fun hideSheetThenDismiss(
    sheetState: G2_2,
    onDismissRequest: () -> Unit
) {
    // c() must return before onDismissRequest is invoked; keep this order.
    sheetState.c()
    onDismissRequest.invoke()
}
