/*
 * Sets a shared boolean state when invoked: kind 0 writes true and every other kind writes false,
 * so two instances over one MutableState can switch a flag on and off.
 */
package com.zennoto.aivideo.photoeditor.notification;

import androidx.compose.runtime.MutableState;

import util.ZeroArgAction;

public final class NotificationFlagSetter implements ZeroArgAction {

    public final int $kind;
    public final MutableState<Boolean> state;

    public NotificationFlagSetter(MutableState<Boolean> state, int kind) {
        this.$kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
