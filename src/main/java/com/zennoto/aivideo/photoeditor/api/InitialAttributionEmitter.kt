package com.zennoto.aivideo.photoeditor.api

import attribution.AttributionUpdate
import com.adjust.sdk.AdjustAttribution

class InitialAttributionEmitter(private val adjustAttribution: AdjustAttribution) {
    suspend fun run() {
        // Emits the given attribution with the flag true; onAttributionRead emits with false.
        AdjustHelper.events.emit(AttributionUpdate(adjustAttribution, true))
    }
}
