/*
 * Fixed list of report reasons, each paired with an Android resource id for its label.
 * getEntries() returns them in declaration order, which is the order any caller iterating it sees.
 */
package com.zennoto.aivideo.photoeditor.templatedetail;

enum ReportOption {
    INVOLES_MINOR(2131886381),
    SEXUAL_OR_NUDE(2131886666),
    HARASSMENT(2131886370),
    HATE(2131886371),
    VIOLENCE(2131886748),
    SELF_HARM(2131886664),
    REAL_PERSON(2131886625),
    OTHER(2131886595);

    private static final kotlin.enums.EnumEntries<ReportOption> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int text;

    ReportOption(int text) {
        this.text = text;
    }

    public static kotlin.enums.EnumEntries<ReportOption> getEntries() {
        return $ENTRIES;
    }

    public final int getText() {
        return this.text;
    }
}
