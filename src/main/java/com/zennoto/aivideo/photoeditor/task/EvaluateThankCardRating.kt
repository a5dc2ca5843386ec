/*
 * Logs app_store_rating_show with trigger_source evaluate_like; it shows nothing itself.
 */
package com.zennoto.aivideo.photoeditor.task

import app.event.EventTracker

fun evaluateThankCardRating() {
    EventTracker.trackValue("app_store_rating_show", "trigger_source", "evaluate_like")
}
