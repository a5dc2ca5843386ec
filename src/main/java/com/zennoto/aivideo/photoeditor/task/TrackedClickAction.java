/*
 * Wraps one ZeroArgAction so that every kind runs it exactly once; the kind only decides which
 * click event, if any, is logged first. Kinds 0 and 1 log app_store_rating_click with rate_now or
 * later, kind 2 logs works_menupage_click with cancel, and kinds 3 to 10 and any other value run
 * the action with no logging.
 */
package com.zennoto.aivideo.photoeditor.task;

import app.event.EventTracker;

import functions.ZeroArgAction;

import kotlin.Unit;

public final class TrackedClickAction implements ZeroArgAction {
    public final int kind;
    public final ZeroArgAction action;

    public TrackedClickAction(ZeroArgAction action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The event is logged before the action runs, so it is recorded even if the action
                // throws.
                EventTracker.INSTANCE.trackValue("app_store_rating_click", "click", "rate_now");
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                EventTracker.INSTANCE.trackValue("app_store_rating_click", "click", "later");
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                EventTracker.INSTANCE.trackValue("works_menupage_click", "click", "cancel");
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                // Cases 3 through 10 behave the same as the default branch, so a new kind value
                // needs its own case only if it should log.
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
