/*
 * Three states a sign-in day card can be in; getEntries returns an entries list built once from
 * values().
 */
package com.zennoto.aivideo.photoeditor.signin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum DayCardState {
    /** 已领取 */
    CLAIMED,
    /** 当前一天 */
    CURRENT,
    /** 未来的日期 */
    FUTURE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
