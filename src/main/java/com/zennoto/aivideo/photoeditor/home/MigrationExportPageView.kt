/*
 * Tracks "migration_export_page_view" with type 1 when mi has stopOperation set. Otherwise,
 * including when mi is null, the type is 2.
 */
package com.zennoto.aivideo.photoeditor.home

import app.event.EventTracker
import com.zennoto.aivideo.photoeditor.policy.PolicyProto

class MigrationExportPageView(private val mi: PolicyProto.MigrationInfo?) {
    suspend fun run() {
        EventTracker.track("migration_export_page_view", mapOf("type" to (if (mi?.stopOperation == true) 1 else 2)))
    }
}
