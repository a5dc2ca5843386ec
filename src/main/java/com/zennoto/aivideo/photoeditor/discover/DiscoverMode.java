/*
 * Lists the three Discover generation modes, each carrying title and subtitle string ids, an icon
 * drawable, a server key string and a raw cover video id, all exposed through getters.
 */
package com.zennoto.aivideo.photoeditor.discover;

import com.zennoto.aivideo.photoeditor.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DiscoverMode {
    /**
     * All three modes use R.drawable.start_end as their icon, so getIconRes cannot tell them
     * apart.
     */
    START_END(R.string.title_start_end, R.string.sub_start_end, R.drawable.start_end, "first_last_frame", R.raw.start_end_cover),
    REFERENCE(R.string.title_reference, R.string.sub_reference, R.drawable.start_end, "reference", R.raw.reference_cover),
    TEXT_IMG(R.string.title_text_img, R.string.sub_text_img, R.drawable.start_end, "text_img", R.raw.text_cover);

    /**
     * Built once from values(), so getEntries returns the same list on each call, ordered
     * START_END, REFERENCE, TEXT_IMG.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final int titleRes;
    private final int subtitleRes;
    private final int iconRes;
    private final String serverKey;
    private final int coverMp4;

    DiscoverMode(int titleRes, int subtitleRes, int iconRes, String serverKey, int coverMp4) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.iconRes = iconRes;
        this.serverKey = serverKey;
        this.coverMp4 = coverMp4;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final int getSubtitleRes() {
        return subtitleRes;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getCoverMp4() { return coverMp4; }


    public final String getServerKey() {
        return serverKey;
    }
}
