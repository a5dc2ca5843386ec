package com.zennoto.aivideo.photoeditor.signin

import app.event.EventTracker

/** Event logging as the reward sheet calls it; events go to the app's EventTracker. */
object Tracking {
    fun logEvent(event: String, params: Map<String, Any?>) = EventTracker.track(event, params)

    /** The FCM A/B switch the show event reports: no A/B test is configured here, so it is off (0). */
    fun getABTestFCMSwitchValueTrack(): Int = 0
}
