package com.zennoto.aivideo.photoeditor.newuser

import app.event.EventTracker

/** Reports that guide cartoon page 3 is shown. */
internal fun trackGuideCartoonPage3() {
    // The page value must stay distinct from pages 1 and 2.
    EventTracker.track("new_guide_cartoon_show", mapOf("page" to "3"))
}
