/*
 * Loads the discover entry list from the task params config and publishes it together with a UI
 * state. If the fetch fails, loadEntries sets ERROR and leaves the entries as they were. Otherwise
 * it maps the keys of enabled API entries to DiscoverMode values, or uses every mode when there
 * are none. It builds one DiscoverEntry per mode from the mode's resources, then sets SUCCESS.
 * launchLoadEntries runs it in viewModelScope.
 */
package com.zennoto.aivideo.photoeditor.discover

import androidx.lifecycle.viewModelScope
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import kotlinx.coroutines.launch

internal suspend fun DiscoverViewModel.loadEntries() {
    val result = AiFlowRepository.getTaskParamsConfig()
    val config = result.getOrNull()

    if (config == null) {
        mutableUiState.value = DiscoverUiState.ERROR
        return
    }

    val videoConfig = config.video
    val entriesConfig = videoConfig?.entryConfig
    val apiEntries: List<ImgVideoProto.VideoEntryItem> = entriesConfig?.entriesList ?: emptyList()

    // A missing video or entryConfig counts as an empty list and shows all modes. A nonempty list
    // in which every entry is disabled or unknown yields only TEXT_IMG.
    val modes = if (apiEntries.isEmpty()) {
        DiscoverMode.values().toList()
    } else {
        // TEXT_IMG is always listed, and always last
        apiEntries
            .filter { it.enable }
            .mapNotNull { entry ->
                when (entry.key) {
                    "first_last_frame" -> DiscoverMode.START_END
                    "reference" -> DiscoverMode.REFERENCE
                    "text_img" -> DiscoverMode.TEXT_IMG
                    else -> null
                }
            }
            .filter { it != DiscoverMode.TEXT_IMG } + DiscoverMode.TEXT_IMG
    }

    mutableEntries.value = modes.map {
        DiscoverEntry(
            it,
            it.titleRes,
            it.subtitleRes,
            it.iconRes
        )
    }
    mutableUiState.value = DiscoverUiState.SUCCESS
}

/** Runs [loadEntries] in the view model's scope (DiscoverViewModel's constructor, retry click). */
fun DiscoverViewModel.launchLoadEntries() {
    viewModelScope.launch { loadEntries() }
}
