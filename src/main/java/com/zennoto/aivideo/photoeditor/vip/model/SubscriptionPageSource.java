/*
 * Lists the places a subscription page can be opened from, and gives each one an event source
 * string. getShowVipType maps each source to the VIP or SVIP tab. getGemEventSource gives the
 * separate source string used when gem clicks are logged.
 */
package com.zennoto.aivideo.photoeditor.vip.model;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubscriptionPageSource {
    /**
     * Several constants share a string, for example HOME and MINE both give "other_entry", so a
     * string cannot be mapped back to a single constant.
     */
    GUIDE("new_guide"),
    HOME("other_entry"),
    VIDEO_DETAIL("other_entry"),
    MINE("other_entry"),
    GEMO("gem_lack"),
    IMAGE_TO_IMAGE("other_entry"),
    IMAGE_TO_VIDEO("other_entry"),
    SPEED_UP("speed_up"),
    GENDER_VIDEO_TIPS("half_price"),
    GENDER_IMAGE_TO_VIDEO_TIPS("half_price"),
    GENDER_IMAGE_TO_IMAGE_TIPS("half_price");

    private static final EnumEntries<SubscriptionPageSource> $ENTRIES;
    private final String eventSource;

    static {
        // $ENTRIES is built once from values() when the class initializes, and getEntries returns
        // that same object.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    SubscriptionPageSource(String eventSource) {
        this.eventSource = eventSource;
    }

    public final String getEventSource() {
        return this.eventSource;
    }

    public final PaywallTab getShowVipType() {
        // Only GUIDE and VIDEO_DETAIL open on the VIP tab, and every other current constant opens
        // on SVIP. A constant added without a case here throws NoWhenBranchMatchedException.
        switch (this) {
            case GUIDE:
            case VIDEO_DETAIL:
                return PaywallTab.VIP;
            case HOME:
            case MINE:
            case IMAGE_TO_IMAGE:
            case IMAGE_TO_VIDEO:
            case GEMO:
            case SPEED_UP:
            case GENDER_VIDEO_TIPS:
            case GENDER_IMAGE_TO_IMAGE_TIPS:
            case GENDER_IMAGE_TO_VIDEO_TIPS:
                return PaywallTab.SVIP;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final String getGemEventSource() {
        // MINE gives "me_add_gem". Every other constant, GEMO included, gives "gem_lack", whatever
        // its eventSource is.
        switch (this) {
            case MINE:
                return "me_add_gem";
            default:
                return "gem_lack";
        }
    }

    public static EnumEntries<SubscriptionPageSource> getEntries() {
        return $ENTRIES;
    }
}
