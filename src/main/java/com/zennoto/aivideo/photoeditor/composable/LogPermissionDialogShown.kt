package com.zennoto.aivideo.photoeditor.composable

import androidx.compose.material3.M_2
import app.event.EventTracker

internal fun logPermissionDialogShown() {
    // Touches the tracker object so it is initialized before logging
    EventTracker
    // The event name is fixed here, so every call logs the same key.
    M_2.w("photo_perm_dialog_show")
}
