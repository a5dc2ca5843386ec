/*
 * Package-private list of the three rating pages in order Rating, Feedback, Complete, with entries
 * built once from values().
 */
package com.zennoto.aivideo.photoeditor.fivestar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum RatingPage {
    Rating,
    Feedback,
    Complete;

    private static final EnumEntries<RatingPage> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RatingPage> getEntries() {
        return $ENTRIES;
    }
}
