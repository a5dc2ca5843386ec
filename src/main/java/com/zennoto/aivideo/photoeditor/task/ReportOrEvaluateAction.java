package com.zennoto.aivideo.photoeditor.task;

import app.event.EventTracker;

import functions.ZeroArgAction;

import kotlin.Unit;

public final class ReportOrEvaluateAction implements ZeroArgAction {
    public final ZeroArgAction DayCard;
    public final ZeroArgAction info;
    public final int kind;

    /**
     * The first action goes into info and runs first, and the second goes into DayCard.
     */
    public ReportOrEvaluateAction(ZeroArgAction zeroArgAction, ZeroArgAction zeroArgAction2, int i) {
        this.kind = i;
        this.info = zeroArgAction;
        this.DayCard = zeroArgAction2;
    }

    @Override
    public final Object invoke() {
        // Both kinds log before running info and then DayCard. Only the click value differs,
        // report or evaluation.
        switch (this.kind) {
            case 0:
                EventTracker.INSTANCE.trackValue("works_menupage_click", "click", "report");
                this.info.invoke();
                this.DayCard.invoke();
                return Unit.INSTANCE;
            default:
                EventTracker.INSTANCE.trackValue("works_menupage_click", "click", "evaluation");
                this.info.invoke();
                this.DayCard.invoke();
                return Unit.INSTANCE;
        }
    }
}
