/*
 * Awaits sheetState.c(), then calls onDismissRequest and after it onOpenCameraSetting, in that
 * order.
 */
package com.zennoto.aivideo.photoeditor.composable

import androidx.compose.material3.SheetState

internal suspend fun openCameraHideAndDismiss(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    onOpenCameraSetting: () -> Unit
) {
    sheetState.c()
    onDismissRequest.invoke()
    onOpenCameraSetting.invoke()
}
