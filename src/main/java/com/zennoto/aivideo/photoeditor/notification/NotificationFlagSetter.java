package com.zennoto.aivideo.photoeditor.notification;

import androidx.compose.runtime.c0_2;

import util.ZeroArgAction;

/**
 * Kind 0 sets the state to true. Every other kind sets it to false.
 */
public final class NotificationFlagSetter implements ZeroArgAction {

    public final int $kind;
    public final c0_2 state;

    public NotificationFlagSetter(c0_2 state, int i) {
        this.$kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return kotlin.u_2.a;
            default:
                this.state.setValue(Boolean.FALSE);
                return kotlin.u_2.a;
        }
    }
}
