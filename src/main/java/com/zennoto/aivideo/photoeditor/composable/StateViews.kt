package com.zennoto.aivideo.photoeditor.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The names the history screen calls its empty/error card and its loader by; both stand here as
// InfoCard and LottieLoader. The profile's loading backdrop (and the notification pages) call the
// loader NotificationEmptyText.

@Composable
fun emptyState(imageRes: Int, titleRes: Int, subtitleRes: Int, buttonText: Int, onButtonClick: () -> Unit) =
    InfoCard(imageRes, titleRes, subtitleRes, buttonText, onButtonClick)

@Composable
fun loadingIndicator(modifier: Modifier = Modifier) = LottieLoader(modifier)

@Composable
fun NotificationEmptyText() = LottieLoader()
