/*
 * Wraps a click callback. Case 0 logs an "explore_templates" click on the favorites tab, case 2
 * and above logs "cancel_favorite", and case 1 logs nothing; every case then runs the wrapped
 * action.
 */
package com.zennoto.aivideo.photoeditor.favorite;

import app.event.EventTracker;
import functions.ZeroArgAction;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.B;

public final class HistoryClickAction implements ZeroArgAction {
    public final int caseIndex;
    public final ZeroArgAction action;

    public HistoryClickAction(ZeroArgAction action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The event is tracked before the action runs, so it is recorded even if the
                // action throws.
                EventTracker.track("history_page_click", B.Q(new Pair("click", "explore_templates"), new Pair("tab", "favorites")));
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                EventTracker.track("history_page_click", B.Q(new Pair("click", "cancel_favorite"), new Pair("tab", "favorites")));
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
