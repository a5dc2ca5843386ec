package com.zennoto.aivideo.photoeditor.notification;

import java.util.List;

import kotlin.collections.EmptyList;

public enum MessageCategory {
    /**
     * ALL lists no message types. No type number appears in more than one of the other categories,
     * so a type matches at most one of them.
     */
    ALL(com.zennoto.aivideo.photoeditor.R.string.category_all, EmptyList.INSTANCE),
    ORDERS(com.zennoto.aivideo.photoeditor.R.string.category_order, kotlin.collections.q_2.V(new Integer[]{1001, 1002, 1003})),
    TASKS(com.zennoto.aivideo.photoeditor.R.string.category_task, kotlin.collections.q_2.V(new Integer[]{1010, 1011})),
    SYSTEM(com.zennoto.aivideo.photoeditor.R.string.category_system, kotlin.collections.q_2.V(new Integer[]{1000, 1020, 1040}));

    /**
     * Built from values() at class load, so the entries keep declaration order: ALL, ORDERS,
     * TASKS, SYSTEM.
     */
    private static final kotlin.enums.a_2 $ENTRIES = kotlin.enums.b_2.a(values());
    private final int labelRes;
    private final List<Integer> matchTypes;
    
    private MessageCategory(int labelRes, List<Integer> matchTypes) {
        this.labelRes = labelRes;
        this.matchTypes = matchTypes;
    }

    public static kotlin.enums.a_2 getEntries() {
        return $ENTRIES;
    }
    
    public final int getLabelRes() {
        return this.labelRes;
    }
    
    public final List<Integer> getMatchTypes() {
        return this.matchTypes;
    }
}
