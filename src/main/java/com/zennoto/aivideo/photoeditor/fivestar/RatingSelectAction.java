/*
 * Click callback that sends a captured integer to a ContentRenderer. Every branch does the same
 * thing, passing the boxed rating to callback and returning Unit, so caseIndex never changes what
 * is sent.
 */
package com.zennoto.aivideo.photoeditor.fivestar;

import functions.ContentRenderer;
import functions.ZeroArgAction;
import kotlin.Unit;

public final class RatingSelectAction implements ZeroArgAction {
    /**
     * Values 0 to 9 select a named case and all others reach default, but every path behaves the
     * same, so any int is accepted.
     */
    public final int caseIndex;
    public final ContentRenderer callback;
    /**
     * Sent to the callback on every invocation; it is fixed at construction and passed unchanged,
     * even outside 1 to 5.
     */
    public final int rating;

    /**
     * rating comes before caseIndex. Swapping them changes the value sent. For
     * example, (cb, 4, 0) sends 4, while (cb, 0, 4) sends 0.
     */
    public RatingSelectAction(ContentRenderer callback, int rating, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.rating = rating;
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        // For example, new RatingSelectAction(cb, 3, 7) hits case 7 and calls cb with Integer 3;
        // with caseIndex 42, the default branch also calls cb with 3. Integer.valueOf reuses
        // cached boxes for small values, so repeated calls can pass the same Integer instance.
        switch (this.caseIndex) {
            case 0:
                Integer value = Integer.valueOf(this.rating);
                this.callback.invoke(value);
                return Unit.INSTANCE;
            case 1:
                Integer value2 = Integer.valueOf(this.rating);
                this.callback.invoke(value2);
                return Unit.INSTANCE;
            case 2:
                Integer value3 = Integer.valueOf(this.rating);
                this.callback.invoke(value3);
                return Unit.INSTANCE;
            case 3:
                Integer value4 = Integer.valueOf(this.rating);
                this.callback.invoke(value4);
                return Unit.INSTANCE;
            case 4:
                Integer value5 = Integer.valueOf(this.rating);
                this.callback.invoke(value5);
                return Unit.INSTANCE;
            case 5:
                Integer value6 = Integer.valueOf(this.rating);
                this.callback.invoke(value6);
                return Unit.INSTANCE;
            case 6:
                Integer value7 = Integer.valueOf(this.rating);
                this.callback.invoke(value7);
                return Unit.INSTANCE;
            case 7:
                Integer value8 = Integer.valueOf(this.rating);
                this.callback.invoke(value8);
                return Unit.INSTANCE;
            case 8:
                Integer value9 = Integer.valueOf(this.rating);
                this.callback.invoke(value9);
                return Unit.INSTANCE;
            case 9:
                Integer value10 = Integer.valueOf(this.rating);
                this.callback.invoke(value10);
                return Unit.INSTANCE;
            default:
                Integer value11 = Integer.valueOf(this.rating);
                this.callback.invoke(value11);
                return Unit.INSTANCE;
        }
    }
}
