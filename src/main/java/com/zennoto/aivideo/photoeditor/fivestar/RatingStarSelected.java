package com.zennoto.aivideo.photoeditor.fivestar;

import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.h0_2;
import androidx.compose.ui.graphics.F_2;

import functions.ContentRenderer;
import kotlin.Unit;

public final class RatingStarSelected implements ContentRenderer {
    public final b0_2 stateHolder;
    public final c0_2 ratingState$delegate;

    public RatingStarSelected(b0_2 intStateHolder, c0_2 pageState) {
        this.stateHolder = intStateHolder;
        this.ratingState$delegate = pageState;
    }

    @Override // functions.ContentRenderer
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        F_2 graphic = FiveStarUi.ratingGraphic;
        h0_2 intState = (h0_2) this.stateHolder;
        intState.l(intValue);
        // The range check reads the value back from state, while the check for 5 uses the input
        // directly.
        int j = intState.j();
        c0_2 pageState = this.ratingState$delegate;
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
