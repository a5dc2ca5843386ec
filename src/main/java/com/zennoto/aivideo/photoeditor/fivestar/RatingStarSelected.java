/*
 * Handles a star tap: stores the tapped count in selectedStars, then moves ratingState to Feedback
 * for 1 to 4 stars or to Complete for 5.
 */
package com.zennoto.aivideo.photoeditor.fivestar;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import functions.ContentRenderer;
import kotlin.Unit;

public final class RatingStarSelected implements ContentRenderer {
    public final MutableIntState selectedStars;
    public final MutableState ratingState;

    public RatingStarSelected(MutableIntState selectedStars, MutableState ratingState) {
        this.selectedStars = selectedStars;
        this.ratingState = ratingState;
    }

    @Override // functions.ContentRenderer
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        MutableIntState intState = this.selectedStars;
        intState.setIntValue(intValue);
        int stars = intState.getIntValue();
        MutableState pageState = this.ratingState;
        // A value of 0, a negative value or one above 5 updates the count but leaves the page
        // unchanged; for example, 3 moves to Feedback and 5 moves to Complete.
        if (1 <= stars && stars < 5) {
            pageState.setValue(RatingPage.Feedback);
        }
        if (intValue == 5) {
            pageState.setValue(RatingPage.Complete);
        }
        return Unit.INSTANCE;
    }
}
