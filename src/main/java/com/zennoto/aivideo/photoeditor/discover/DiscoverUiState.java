/*
 * Three load states for the Discover screen; DiscoverViewModel starts at LOADING, and a retry
 * click resets it to LOADING.
 */
package com.zennoto.aivideo.photoeditor.discover;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DiscoverUiState {
    LOADING, SUCCESS, ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
