/*
 * Five states of a generation, from not ready through generating to success or failure; getEntries
 * returns one cached entry list.
 */
package com.zennoto.aivideo.photoeditor.ui.weiget;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GenerationStatus {
    NOT_READY,
    IDLE,
    GENERATING,
    SUCCESS,
    FAILED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
