/*
 * Keeps three actions, a dismiss flag, a content value and two ints. On invoke it hands them, with
 * the given Composer, to DialogComponents.PhotoDialog, so the dialog can be stored and drawn later
 * as a two-argument callback.
 */
package com.zennoto.aivideo.photoeditor.mine.dialogs;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class DialogContentLambda implements a5.n_2 {
    public final androidx.compose.runtime.internal.c_2 content;
    public final boolean dismissable;
    public final a5.a_2 onCancel;
    public final a5.a_2 onConfirm;
    public final a5.a_2 onDismiss;
    public final int style;
    public final int tone;

    public DialogContentLambda(a5.a_2 zeroArgAction, a5.a_2 zeroArgAction2, a5.a_2 zeroArgAction3, boolean z3, androidx.compose.runtime.internal.c_2 c_2Var, int i, int i4) {
        this.onConfirm = zeroArgAction;
        this.onCancel = zeroArgAction2;
        this.onDismiss = zeroArgAction3;
        this.dismissable = z3;
        this.content = c_2Var;
        this.style = i;
        this.tone = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        Object changedState = (Composer) obj;
        intValue = ((Integer) obj2).intValue();
        // style is sent through b_2.I with its lowest bit set, so 4 becomes 5. tone goes unchanged
        // as the final argument.
        DialogComponents.PhotoDialog(this.onConfirm, this.onCancel, this.onDismiss, this.dismissable, this.content, (Composer) changedState, androidx.compose.runtime.b_2.I(this.style | 1), this.tone);
        return Unit.INSTANCE;
    }
}
