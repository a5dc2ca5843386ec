@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zennoto.aivideo.photoeditor.template2video

import androidx.compose.material3.SheetState
import androidx.compose.material3.c

// 等待 sheetState 的挂起操作完成后再回调关闭
// 参数:
//   sheetState: SheetState — 底部面板状态
//   onDismissRequest: () -> Unit — 关闭回调
private suspend fun hideThenDismiss(sheetState: SheetState, onDismissRequest: () -> Unit) {
    sheetState.c()
    // Runs only if the call above returns normally. A throw skips dismissal.
    onDismissRequest()
}
