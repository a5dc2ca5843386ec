/*
 * Runs a wrapped action based on a captured boolean: caseIndex 0 runs it only when the condition
 * is true, and any other caseIndex runs it only when the condition is false.
 */
package com.zennoto.aivideo.photoeditor.fivestar;

import functions.ZeroArgAction;
import kotlin.Unit;

public final class ConditionalAction implements ZeroArgAction {
    public final int caseIndex;
    public final boolean condition;
    public final ZeroArgAction action;

    public ConditionalAction(boolean condition, ZeroArgAction action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.condition = condition;
        this.action = action;
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        // The condition is fixed at construction, so every invocation has the same outcome; for
        // example, (false, a, 1) runs a, while (false, a, 0) does nothing.
        switch (this.caseIndex) {
            case 0:
                if (this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
