/*
 * Fixed list of age brackets, each bundling an id, a title resource, the matching
 * UserProto.AgeRange and a string used as its track value. getEntries exposes them as Kotlin
 * EnumEntries in declaration order.
 */
package com.zennoto.aivideo.photoeditor.age;

import com.zennoto.aivideo.photoeditor.user.UserProto.AgeRange;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Age {
    /**
     * Ids run 0 to 5 and match declaration order, but track strings do not always repeat the
     * constant's name: _30_40 tracks as "31_40".
     */
    UNDER_18(0, 2131886725, AgeRange.RANGE_0_18, "under_18"),
    _18_30(1, 2131886080, AgeRange.RANGE_19_30, "18_30"),
    _30_40(2, 2131886081, AgeRange.RANGE_31_40, "31_40"),
    _40_50(3, 2131886082, AgeRange.RANGE_41_50, "41_50"),
    _50_65(4, 2131886083, AgeRange.RANGE_51_65, "51_65"),
    OVER_65(5, 2131886596, AgeRange.RANGE_66_120, "over_65");

    private static final EnumEntries $ENTRIES;
    public static final AgeCompanion Companion;
    private final AgeRange ageRange;
    private final int id;
    private final int titleRes;
    private final String track;

    private Age(int id, int titleRes, AgeRange ageRange, String track) {
        this.id = id;
        this.titleRes = titleRes;
        this.ageRange = ageRange;
        this.track = track;
    }

    static {
        // Built from values(), so entry order matches declaration order.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new AgeCompanion();
    }

    public final AgeRange getAgeRange() {
        return this.ageRange;
    }

    public final int getId() {
        return this.id;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final String getTrack() {
        return this.track;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
