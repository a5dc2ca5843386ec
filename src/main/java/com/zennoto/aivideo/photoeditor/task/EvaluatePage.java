/*
 * The two pages of the evaluation flow, Rate and Thank; getEntries returns a list built once from
 * values().
 */
package com.zennoto.aivideo.photoeditor.task;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum EvaluatePage {
    Rate,
    Thank;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
