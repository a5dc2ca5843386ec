/*
 * Defines a full-screen composable that dims the screen behind it with translucent black and
 * centers the notification empty text.
 */
package com.zennoto.aivideo.photoeditor.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zennoto.aivideo.photoeditor.composable.NotificationEmptyText

val ProfileBackdrop: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f)),
        contentAlignment = Alignment.Center,
    ) {
        NotificationEmptyText()
    }
}
