/*
 * Builds a lookup array indexed by FavoritesUiStatus ordinal: LOADING holds 1, EMPTY 2, ERROR 3
 * and SUCCESS 4.
 */
package com.zennoto.aivideo.photoeditor.favorite;

// Maps FavoritesUiStatus ordinals to switch branch indexes
public abstract class FavoritesUiStatusMapping {
    public static final int[] $SwitchMap$com$zennoto$aivideo$photoeditor$favorite$FavoritesUiStatus;

    static {
        // Sized from values().length so every ordinal has a slot, and any slot left unassigned
        // reads 0.
        int[] is = new int[FavoritesUiStatus.values().length];
        // Each assignment has its own guard, so a NoSuchFieldError for one constant leaves the
        // others set.
        try {
            is[FavoritesUiStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[FavoritesUiStatus.EMPTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[FavoritesUiStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[FavoritesUiStatus.SUCCESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$zennoto$aivideo$photoeditor$favorite$FavoritesUiStatus = is;
    }
}
