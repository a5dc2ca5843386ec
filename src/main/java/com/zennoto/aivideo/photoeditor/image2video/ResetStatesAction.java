/*
 * When invoked, sets three MutableState holders to null and returns kotlin.Unit.
 */
package com.zennoto.aivideo.photoeditor.image2video;

import androidx.compose.runtime.MutableState;

public final class ResetStatesAction implements functions.ZeroArgAction {
    public final int mode;
    public final MutableState pickedState;
    public final MutableState previewState;
    public final MutableState inputState;

    /**
     * The three states map to pickedState, previewState and inputState in argument order, and the
     * int becomes the mode.
     */
    public ResetStatesAction(MutableState state, MutableState state2, MutableState state3, int i) {
        this.mode = i;
        this.pickedState = state;
        this.previewState = state2;
        this.inputState = state3;
    }

    @Override
    public final Object invoke() {
        // Both branches clear the same three states in the same order, so the mode does not change
        // the outcome.
        switch (this.mode) {
            case 0:
                this.pickedState.setValue(null);
                this.previewState.setValue(null);
                this.inputState.setValue(null);
                break;
            default:
                this.pickedState.setValue(null);
                this.previewState.setValue(null);
                this.inputState.setValue(null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
