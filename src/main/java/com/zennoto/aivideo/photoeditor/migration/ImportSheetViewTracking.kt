package com.zennoto.aivideo.photoeditor.migration

import androidx.compose.material3.M_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** Logs the import sheet view once when the sheet enters composition. */
@Composable
internal fun TrackImportSheetView() {
    // Keyed on Unit, so recomposition never logs again; only re-entering composition does.
    LaunchedEffect(Unit) { M_2.w("migration_import_sheet_view") }
}
