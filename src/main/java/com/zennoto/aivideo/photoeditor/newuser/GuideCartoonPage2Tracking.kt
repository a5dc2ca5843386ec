package com.zennoto.aivideo.photoeditor.newuser

import app.event.EventTracker

/** Reports that guide cartoon page 2 is shown. */
internal fun trackGuideCartoonPage2() {
    // The page value is a string, as it is for pages 1 and 3.
    EventTracker.track("new_guide_cartoon_show", mapOf("page" to "2"))
}
