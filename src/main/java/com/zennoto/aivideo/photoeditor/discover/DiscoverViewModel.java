package com.zennoto.aivideo.photoeditor.discover;

import androidx.lifecycle.E_2;
import androidx.lifecycle.i0_2;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.A;
import kotlinx.coroutines.flow.R0_2;

/**
 * Entries start as an empty list and state starts as LOADING. Each new instance hands a
 * loadEntries job to A.x from its constructor.
 */
public final class DiscoverViewModel extends i0_2 {
    public final R0_2 mutableUiState = kotlinx.coroutines.flow.i_2.b(DiscoverUiState.LOADING);
    /**
     * uiState and entries are the same objects as their mutable fields, not separate read-only
     * copies.
     */
    public final R0_2 uiState = this.mutableUiState;
    public final R0_2 mutableEntries = kotlinx.coroutines.flow.i_2.b(EmptyList.INSTANCE);
    public final R0_2 entries = this.mutableEntries;

    public DiscoverViewModel() {
        A.x(E_2.h(this), null, null, new DiscoverViewModel$loadEntries$1(this, null), 3);
    }

}
