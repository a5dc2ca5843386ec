/*
 * Enumerates the notification filter categories, each pairing a string resource for its label with
 * the list of message type codes it covers.
 */
package com.zennoto.aivideo.photoeditor.notification;

import java.util.List;

import kotlin.collections.EmptyList;

public enum MessageCategory {
    /**
     * ALL carries EmptyList.INSTANCE rather than any type codes.
     */
    ALL(com.zennoto.aivideo.photoeditor.R.string.category_all, EmptyList.INSTANCE),
    /**
     * Arrays.asList gives fixed-size lists, and getMatchTypes hands out that same list, so add or
     * remove on it throws UnsupportedOperationException.
     */
    ORDERS(com.zennoto.aivideo.photoeditor.R.string.category_order, java.util.Arrays.asList(1001, 1002, 1003)),
    TASKS(com.zennoto.aivideo.photoeditor.R.string.category_task, java.util.Arrays.asList(1010, 1011)),
    SYSTEM(com.zennoto.aivideo.photoeditor.R.string.category_system, java.util.Arrays.asList(1000, 1020, 1040));

    /**
     * Built once from values() when the class loads; getEntries returns this same instance each
     * time.
     */
    private static final kotlin.enums.EnumEntries<MessageCategory> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int labelRes;
    private final List<Integer> matchTypes;
    
    private MessageCategory(int labelRes, List<Integer> matchTypes) {
        this.labelRes = labelRes;
        this.matchTypes = matchTypes;
    }

    public static kotlin.enums.EnumEntries<MessageCategory> getEntries() {
        return $ENTRIES;
    }
    
    public final int getLabelRes() {
        return this.labelRes;
    }
    
    public final List<Integer> getMatchTypes() {
        return this.matchTypes;
    }
}
