/*
 * Holds the Discover load state and entry list as state flows and starts loading as soon as it is
 * constructed.
 */
package com.zennoto.aivideo.photoeditor.discover;

import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DiscoverViewModel extends ViewModel {
    public final MutableStateFlow mutableUiState = kotlinx.coroutines.flow.i_2.b(DiscoverUiState.LOADING);
    /**
     * Same object as mutableUiState, not a read-only view, so callers can still set it.
     */
    public final MutableStateFlow uiState = this.mutableUiState;
    public final MutableStateFlow mutableEntries = kotlinx.coroutines.flow.i_2.b(EmptyList.INSTANCE);
    public final MutableStateFlow entries = this.mutableEntries;

    public DiscoverViewModel() {
        DiscoverViewModelLoadEntriesKt.launchLoadEntries(this);
    }

}
