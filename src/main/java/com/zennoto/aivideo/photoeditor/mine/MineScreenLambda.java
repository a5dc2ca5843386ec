/*
 * Wraps AccountDetailsUi.LoginTypeDialog as a two-argument callback. It keeps the dialog's
 * arguments from construction and, when called with a Composer and an Integer, forwards them with
 * that Composer.
 */
package com.zennoto.aivideo.photoeditor.mine;

import androidx.compose.runtime.Composer;

import L4.m_2;

import kotlin.Unit;

public final class MineScreenLambda implements a5.n_2 {
    public final int changedFlags;
    public final int flags;
    public final m_2 modalState;
    public final a5.a_2 onCancel;
    public final a5.a_2 onConfirm;
    public final a5.a_2 onDismiss;

    public MineScreenLambda(m_2 userProfile, int i, a5.a_2 zeroArgAction, a5.a_2 zeroArgAction2, a5.a_2 zeroArgAction3, int i4) {
        this.modalState = userProfile;
        this.flags = i;
        this.onConfirm = zeroArgAction;
        this.onCancel = zeroArgAction2;
        this.onDismiss = zeroArgAction3;
        this.changedFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        Object changedState = (Composer) obj;
        intValue = ((Integer) obj2).intValue();
        // The last argument is changedFlags with its lowest bit forced on, passed through b_2.I.
        // For example, changedFlags 6 gives 7.
        AccountDetailsUi.LoginTypeDialog(this.modalState, this.flags, this.onConfirm, this.onCancel, this.onDismiss, (Composer) changedState, androidx.compose.runtime.b_2.I(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
