/*
 * Captures four actions and two booleans and, when invoked with a Composer, passes them in the
 * same order to SignInDialogKt.SignInDialog together with that Composer.
 */
package com.zennoto.aivideo.photoeditor.mine.dialogs;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class AccountDialogLambda implements a5.n_2 {
    public final boolean isCancellable;
    public final a5.a_2 onCancel;
    public final a5.a_2 onConfirm;
    public final a5.a_2 onDismiss;
    public final a5.a_2 onSwitch;
    public final boolean showDialog;

    /**
     * The four actions become onConfirm, onCancel, onSwitch and onDismiss, and the booleans become
     * showDialog, then isCancellable. Swapping constructor arguments silently rewires the dialog.
     */
    public AccountDialogLambda(a5.a_2 zeroArgAction, a5.a_2 zeroArgAction2, a5.a_2 zeroArgAction3, a5.a_2 zeroArgAction4, boolean z3, boolean z4, int i) {
        this.onConfirm = zeroArgAction;
        this.onCancel = zeroArgAction2;
        this.onSwitch = zeroArgAction3;
        this.onDismiss = zeroArgAction4;
        this.showDialog = z3;
        this.isCancellable = z4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        Object changedState = (Composer) obj;
        intValue = ((Integer) obj2).intValue();
        // The flags value sent is b_2.I(1) on every call.
        SignInDialogKt.SignInDialog(this.onConfirm, this.onCancel, this.onSwitch, this.onDismiss, this.showDialog, this.isCancellable, (Composer) changedState, androidx.compose.runtime.b_2.I(1));
        return Unit.INSTANCE;
    }
}
