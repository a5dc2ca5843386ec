package com.zennoto.aivideo.photoeditor.composable

import androidx.compose.material3.G2_2

internal suspend fun openCameraHideAndDismiss(
    sheetState: G2_2,
    onDismissRequest: () -> Unit,
    onOpenCameraSetting: () -> Unit
) {
    // c() runs to completion before either callback, and dismissal always precedes the settings
    // callback.
    sheetState.c()
    onDismissRequest.invoke()
    onOpenCameraSetting.invoke()
}
