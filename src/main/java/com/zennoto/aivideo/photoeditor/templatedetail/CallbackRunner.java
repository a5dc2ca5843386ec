/*
 * Zero-argument action that runs its stored callback once and returns Unit. Every actionId branch
 * makes the same single call, so the id never changes behavior.
 */
package com.zennoto.aivideo.photoeditor.templatedetail;

public final class CallbackRunner implements a5.ZeroArgAction {
    public final int actionId;
    public final a5.ZeroArgAction callback;

    public CallbackRunner(a5.ZeroArgAction callback, int actionId) {
        this.actionId = actionId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
