/*
 * Click action that, only when enabled, first passes the stored text to the one-argument callback
 * and then runs the zero-argument action; when disabled it returns Unit and does nothing.
 */
package com.zennoto.aivideo.photoeditor.templatedetail;

public final class ConditionalSelectAction implements a5.ZeroArgAction {
    public final boolean enabled;
    public final a5.ContentRenderer callback;
    public final String text;
    public final a5.ZeroArgAction action;

    public ConditionalSelectAction(boolean enabled, a5.ContentRenderer callback, String text, a5.ZeroArgAction action) {
        this.enabled = enabled;
        this.callback = callback;
        this.text = text;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            // The callback runs before the action, so any state the callback sets is already in
            // place when the action runs.
            this.callback.invoke(this.text);
            this.action.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
