/*
 * Lists the four states the favorites screen can be in, with an entries list built once from
 * values().
 */
package com.zennoto.aivideo.photoeditor.favorite;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FavoritesUiStatus {
    LOADING,    // 正在加载
    SUCCESS,    // 列表有数据
    ERROR,      // 出错
    EMPTY;      // 列表为空 (或经过过滤后为空)

    private static final EnumEntries<FavoritesUiStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FavoritesUiStatus> getEntries() {
        return $ENTRIES;
    }
}
