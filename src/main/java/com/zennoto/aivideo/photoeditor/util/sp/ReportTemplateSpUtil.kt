package com.zennoto.aivideo.photoeditor.util.sp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object ReportTemplateSpUtil {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Seeded with the creation time so collectors receive a value as soon as they subscribe.
     */
    val reportFlow = MutableStateFlow(System.currentTimeMillis())

    /**
     * Call after a template's favorite state changes; publishes the current time to [reportFlow].
     */
    fun notifyFavoriteChange() {
        scope.launch {
            // StateFlow drops a value equal to the current one, so two changes within the same
            // millisecond yield one emission.
            reportFlow.emit(System.currentTimeMillis())
        }
    }
}
