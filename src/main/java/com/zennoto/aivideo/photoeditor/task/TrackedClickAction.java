package com.zennoto.aivideo.photoeditor.task;

import app.event.EventTracker;

import functions.ZeroArgAction;

import kotlin.Unit;

/**
 * Wraps an action so that the click can be logged before the action runs.
 */
public final class TrackedClickAction implements ZeroArgAction {
    public final int info;
    public final ZeroArgAction kind;

    public TrackedClickAction(ZeroArgAction zeroArgAction, int i) {
        this.info = i;
        this.kind = zeroArgAction;
    }

    @Override
    public final Object invoke() {
        // Only kinds 0 to 2 log an event, and they always log before running the wrapped action.
        // Every other value, including values above 10, just runs it.
        switch (this.info) {
            case 0:
                // Kinds 0 and 1 share this event name and differ only in the click value.
                EventTracker.INSTANCE.trackValue("app_store_rating_click", "click", "rate_now");
                this.kind.invoke();
                return Unit.INSTANCE;
            case 1:
                EventTracker.INSTANCE.trackValue("app_store_rating_click", "click", "later");
                this.kind.invoke();
                return Unit.INSTANCE;
            case 2:
                EventTracker.INSTANCE.trackValue("works_menupage_click", "click", "cancel");
                this.kind.invoke();
                return Unit.INSTANCE;
            case 3:
                this.kind.invoke();
                return Unit.INSTANCE;
            case 4:
                this.kind.invoke();
                return Unit.INSTANCE;
            case 5:
                this.kind.invoke();
                return Unit.INSTANCE;
            case 6:
                this.kind.invoke();
                return Unit.INSTANCE;
            case 7:
                this.kind.invoke();
                return Unit.INSTANCE;
            case 8:
                this.kind.invoke();
                return Unit.INSTANCE;
            case 9:
                this.kind.invoke();
                return Unit.INSTANCE;
            case 10:
                this.kind.invoke();
                return Unit.INSTANCE;
            default:
                this.kind.invoke();
                return Unit.INSTANCE;
        }
    }
}
