/*
 * Defines the three gender choices, each bundling a numeric id, an icon drawable, a title string
 * resource, the matching UserProto.Sex value and a lowercase tracking label. The getters return
 * these fixed values, and getEntries returns a list of the constants that is built once when the
 * enum loads.
 */
package com.zennoto.aivideo.photoeditor.gender;

import app.actions.GenderCompanion;

import com.zennoto.aivideo.photoeditor.R;
import com.zennoto.aivideo.photoeditor.user.UserProto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Gender {
    /**
     * Ids run 0, 1, 2 in declaration order, the same as each constant's ordinal; UNSPECIFIED maps
     * to Sex.Unknown and the label "prefer_not_to_say".
     */
    FEMALE(0, R.drawable.icon_questionnaire_gender_female, R.string.vid_sex_female, UserProto.Sex.Girl, "female"),
    MALE(1, R.drawable.icon_questionnaire_gender_male, R.string.vid_sex_male, UserProto.Sex.Boy, "male"),
    UNSPECIFIED(2, R.drawable.icon_questionnaire_gender_more, R.string.vid_sex_unknown, UserProto.Sex.Unknown, "prefer_not_to_say");

    public static final GenderCompanion Companion = new GenderCompanion();
    /**
     * Built from values() during class initialization, so each getEntries call returns this same
     * object.
     */
    private static final EnumEntries<Gender> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int iconRes;
    private final int id;
    private final UserProto.Sex sex;
    private final int titleRes;
    private final String track;

    Gender(int id, int iconRes, int titleRes, UserProto.Sex sex, String track) {
        this.id = id;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.sex = sex;
        this.track = track;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getId() {
        return this.id;
    }

    public final UserProto.Sex getSex() {
        return this.sex;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final String getTrack() {
        return this.track;
    }

    public static EnumEntries<Gender> getEntries() {
        return ENTRIES;
    }
}
