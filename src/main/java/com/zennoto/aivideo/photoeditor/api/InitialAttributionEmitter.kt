/*
 * Emits a given Adjust attribution once on AdjustHelper.events, flagged true to set it apart from
 * the false updates from AdjustStarter.onAttributionRead.
 */
package com.zennoto.aivideo.photoeditor.api

import attribution.AttributionResult as AttributionUpdate
import com.zennoto.aivideo.photoeditor.api.AttributionUtils as AdjustHelper
import com.adjust.sdk.AdjustAttribution

class InitialAttributionEmitter(private val adjustAttribution: AdjustAttribution) {
    suspend fun run() {
        AdjustHelper.events.emit(AttributionUpdate(adjustAttribution, true))
    }
}
