/*
 * Forwards ten values captured at construction to VerifyCodeDialogKt.VerifyCodeDialog when called
 * with a Composer and an Integer. This lets the dialog be passed around as a two-argument callback
 * and drawn later with the same title, flags and four click actions.
 */
package com.zennoto.aivideo.photoeditor.mine.dialogs;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class AccountDialogContent implements a5.n_2 {
    public final a5.k_2 dialogConfig;
    public final boolean enabled;
    public final a5.a_2 onPrimaryClick;
    public final a5.a_2 onQuaternaryClick;
    public final a5.a_2 onSecondaryClick;
    public final a5.a_2 onTertiaryClick;
    public final boolean showClose;
    public final boolean showLoading;
    public final String title;
    public final int titleRes;

    /**
     * Argument order matters: the three booleans become showClose, showLoading and enabled, and
     * the four actions become the primary through quaternary handlers, in the positions
     * VerifyCodeDialog receives them.
     */
    public AccountDialogContent(String str, int i, boolean z3, boolean z4, boolean z5, a5.k_2 function23, a5.a_2 zeroArgAction, a5.a_2 zeroArgAction2, a5.a_2 zeroArgAction3, a5.a_2 zeroArgAction4, int i4) {
        this.title = str;
        this.titleRes = i;
        this.showClose = z3;
        this.showLoading = z4;
        this.enabled = z5;
        this.dialogConfig = function23;
        this.onPrimaryClick = zeroArgAction;
        this.onSecondaryClick = zeroArgAction2;
        this.onTertiaryClick = zeroArgAction3;
        this.onQuaternaryClick = zeroArgAction4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        Object changedState = (Composer) obj;
        intValue = ((Integer) obj2).intValue();
        // The last argument is the constant b_2.I(1) on every call.
        VerifyCodeDialogKt.VerifyCodeDialog(this.title, this.titleRes, this.showClose, this.showLoading, this.enabled, this.dialogConfig, this.onPrimaryClick, this.onSecondaryClick, this.onTertiaryClick, this.onQuaternaryClick, (Composer) changedState, androidx.compose.runtime.b_2.I(1));
        return Unit.INSTANCE;
    }
}
