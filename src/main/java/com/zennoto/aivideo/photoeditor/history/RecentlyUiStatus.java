/*
 * Four load states for the recently used list; getEntries returns one entry list built from
 * values() when the enum is first loaded.
 */
package com.zennoto.aivideo.photoeditor.history;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RecentlyUiStatus {
    LOADING,    // 正在加载最近使用
    SUCCESS,    // 加载成功且列表不为空
    ERROR,      // 加载出错
    EMPTY;      // 加载成功但列表为空

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
