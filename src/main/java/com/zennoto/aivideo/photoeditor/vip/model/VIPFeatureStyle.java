/*
 * Lists four VIP feature styles and maps each one to an icon resource ID and a title string
 * resource ID. Both mappings are switches over every constant. A new constant needs a case in each
 * switch, or that getter throws NoWhenBranchMatchedException.
 */
package com.zennoto.aivideo.photoeditor.vip.model;

import androidx.annotation.StringRes;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VIPFeatureStyle {
    FAST_TRACK,
    UNLIMITED,
    DIAMONDS_OFF,
    HD_QUALITY;

    private static final EnumEntries<VIPFeatureStyle> $ENTRIES;

    static {
        // Built once at class initialization from values(), in declaration order, and returned
        // as-is by getEntries.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries<VIPFeatureStyle> getEntries() {
        return $ENTRIES;
    }

    public final int getIconRes() {
        switch (this) {
            case FAST_TRACK:
                return 2131231094;
            case UNLIMITED:
                return 2131231095;
            case DIAMONDS_OFF:
                return 2131231096;
            case HD_QUALITY:
                return 2131231097;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @StringRes
    public final int getShowTitleRes() {
        switch (this) {
            case FAST_TRACK:
                return 2131886693;
            case UNLIMITED:
                return 2131886695;
            case DIAMONDS_OFF:
                return 2131886692;
            case HD_QUALITY:
                return 2131886694;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
