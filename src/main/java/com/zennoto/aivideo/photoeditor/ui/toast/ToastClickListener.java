/*
 * Runs a stored zero-argument action each time the view is clicked, and the clicked view is
 * ignored. Every branch of the switch, including default, calls the same action, so mode has no
 * effect on what runs.
 */
package com.zennoto.aivideo.photoeditor.ui.toast;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ToastClickListener implements View.OnClickListener {

    public final int mode;
    public final Function0<?> action;

    public ToastClickListener(Function0<?> action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {

        switch (this.mode) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
    }
}
