package com.zennoto.aivideo.photoeditor.task

import androidx.compose.runtime.MutableState

// Waits briefly before acting on the chosen rating
suspend fun evaluateRateCardDelay(selectedChoice: MutableState<Boolean?>, onSatisfied: () -> Unit, onUnsatisfied: () -> Unit) {
    // If no rating has been chosen, neither callback runs.
    val chosen = selectedChoice.value ?: return
    // The delay is cancellable. If the coroutine is cancelled during the pause, no callback fires.
    kotlinx.coroutines.delay(500)
    if (chosen) onSatisfied.invoke() else onUnsatisfied.invoke()
}
