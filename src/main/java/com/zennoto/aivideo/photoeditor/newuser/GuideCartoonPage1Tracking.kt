package com.zennoto.aivideo.photoeditor.newuser

import app.event.EventTracker

/** Reports that guide cartoon page 1 is shown. */
internal fun trackGuideCartoonPage1() {
    // All guide pages share one event name; only the page value differs.
    EventTracker.track("new_guide_cartoon_show", mapOf("page" to "1"))
}
