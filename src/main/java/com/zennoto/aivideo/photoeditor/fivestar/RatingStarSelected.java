package com.zennoto.aivideo.photoeditor.fivestar;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Brush;

import functions.ContentRenderer;
import kotlin.Unit;

public final class RatingStarSelected implements ContentRenderer {
    public final MutableIntState stateHolder;
    public final MutableState ratingState$delegate;

    public RatingStarSelected(MutableIntState intStateHolder, MutableState pageState) {
        this.stateHolder = intStateHolder;
        this.ratingState$delegate = pageState;
    }

    @Override // functions.ContentRenderer
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        Brush graphic = FiveStarUi.starGradient;
        MutableIntState intState = this.stateHolder;
        intState.setIntValue(intValue);
        // The range check reads the value back from state, while the check for 5 uses the input
        // directly.
        int j = intState.getIntValue();
        MutableState pageState = this.ratingState$delegate;
        // Ratings 1 to 4 move to Feedback and a 5 moves to Complete. A 0 or an out-of-range value
        // leaves the page unchanged.
        if (1 <= j && j < 5) {
            pageState.setValue(RatingPage.Feedback);
        }
        if (intValue == 5) {
            pageState.setValue(RatingPage.Complete);
        }
        return Unit.INSTANCE;
    }
}
