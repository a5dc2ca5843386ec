/*
 * Wraps another ZeroArgAction and runs it when invoked, returning kotlin.u_2.a instead of the
 * wrapped action's result.
 */
package com.zennoto.aivideo.photoeditor.notification;

import util.ZeroArgAction;

public final class ForwardingAction implements ZeroArgAction {
    public final int $kind;
    public final ZeroArgAction action;

    public ForwardingAction(ZeroArgAction action, int i) {
        this.$kind = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // All six branches, kinds 0 to 4 and the default, do the same thing: run action once and
        // return kotlin.u_2.a. $kind therefore does not change behavior. An exception from action
        // propagates out as is.
        switch (this.$kind) {
            case 0:
                {
                    this.action.invoke();
                    return kotlin.u_2.a;
                }
            case 1:
                {
                    this.action.invoke();
                    return kotlin.u_2.a;
                }
            case 2:
                {
                    this.action.invoke();
                    return kotlin.u_2.a;
                }
            case 3:
                {
                    this.action.invoke();
                    return kotlin.u_2.a;
                }
            case 4:
                {
                    this.action.invoke();
                    return kotlin.u_2.a;
                }
            default:
                {
                    this.action.invoke();
                    return kotlin.u_2.a;
                }
        }
    }
}
