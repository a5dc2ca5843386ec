/*
 * Problems that can be reported about a result, each holding the string resource used as its
 * label; getLabelRes returns that id and getEntries a list built once.
 */
package com.zennoto.aivideo.photoeditor.task;

import com.zennoto.aivideo.photoeditor.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IssueType {
    IMAGE_DISTORTED(R.string.report_image_distorted),
    POOR_CHARACTER(R.string.report_poor_character),
    UNRELATED(R.string.report_unrelated);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int labelRes;

    IssueType(int labelRes) {
        this.labelRes = labelRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getLabelRes() {
        return labelRes;
    }
}
