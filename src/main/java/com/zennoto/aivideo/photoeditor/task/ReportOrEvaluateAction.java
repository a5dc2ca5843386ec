package com.zennoto.aivideo.photoeditor.task;

import app.event.EventTracker;

import functions.ZeroArgAction;

import kotlin.Unit;

public final class ReportOrEvaluateAction implements ZeroArgAction {
    public final ZeroArgAction secondAction;
    public final ZeroArgAction firstAction;
    public final int kind;

    /**
     * The first action runs first, then the second.
     */
    public ReportOrEvaluateAction(ZeroArgAction firstAction, ZeroArgAction secondAction, int kind) {
        this.kind = kind;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke() {
        // Both kinds log before running firstAction and then secondAction. Only the click value differs,
        // report or evaluation.
        switch (this.kind) {
            case 0:
                EventTracker.INSTANCE.trackValue("works_menupage_click", "click", "report");
                this.firstAction.invoke();
                this.secondAction.invoke();
                return Unit.INSTANCE;
            default:
                EventTracker.INSTANCE.trackValue("works_menupage_click", "click", "evaluation");
                this.firstAction.invoke();
                this.secondAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
