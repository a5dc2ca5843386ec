/*
 * Sets the refreshing state to true, suspends for six seconds, then sets it back to false.
 */
package com.zennoto.aivideo.photoeditor.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun refreshForSixSeconds(refreshing: MutableState<Boolean>) {
    refreshing.value = true
    delay(6000)
    refreshing.value = false
}
