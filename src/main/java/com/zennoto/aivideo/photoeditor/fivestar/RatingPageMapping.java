/*
 * Builds an array indexed by RatingPage ordinal: Rating holds 1, Feedback 2 and Complete 3.
 */
package com.zennoto.aivideo.photoeditor.fivestar;

// Maps RatingPage ordinals to switch branch indexes
public abstract class RatingPageMapping {
    public static final int[] $SwitchMap$com$zennoto$aivideo$photoeditor$fivestar$RatingPage;

    static {
        // One slot per constant; each assignment has its own guard, so a NoSuchFieldError leaves
        // that slot at 0 and the other slots set.
        int[] is = new int[RatingPage.values().length];
        try {
            is[RatingPage.Rating.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[RatingPage.Feedback.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[RatingPage.Complete.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$zennoto$aivideo$photoeditor$fivestar$RatingPage = is;
    }
}
