/*
 * Called once from AccountDetailsScreen's LaunchedEffect; passes the show event name to M_2.w.
 */
package com.zennoto.aivideo.photoeditor.mine

import androidx.compose.material3.M_2
import app.event.EventTracker

internal fun accountDetailsShow() {
    // initialises the tracker object
    EventTracker
    M_2.w("account_details_show")
}
