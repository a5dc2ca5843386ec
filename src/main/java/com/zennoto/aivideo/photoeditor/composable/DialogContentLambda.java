/*
 * Calls one of six dialog or text composables, chosen by index, with the two stored actions and
 * the Composer passed to invoke. Each branch builds its mask from a fixed constant through
 * RecomposeScopeImplKt.updateChangedFlags. The boxed Integer given to invoke is unboxed and
 * discarded, so it never reaches the callee.
 */
package com.zennoto.aivideo.photoeditor.composable;

import action.BinaryLambda;
import action.ZeroArgAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zennoto.aivideo.photoeditor.migration.RedeemCodeDialogKt;
import com.zennoto.aivideo.photoeditor.mine.dialogs.AuthDialogKt;
import com.zennoto.aivideo.photoeditor.mine.dialogs.ConfirmDeleteDialogKt;
import com.zennoto.aivideo.photoeditor.mine.dialogs.DeleteAccountDialogKt;
import com.zennoto.aivideo.photoeditor.newuser.OnboardingScreenContent;

import kotlin.Unit;

public final class DialogContentLambda implements BinaryLambda {

    public final ZeroArgAction primaryAction;

    public final ZeroArgAction secondaryAction;

    public final int index;

    /**
     * The third int argument is neither stored nor used; only the fourth becomes index.
     */
    public DialogContentLambda(ZeroArgAction zeroArgAction, ZeroArgAction zeroArgAction2, int i, int i2) {
        this.index = i2;
        this.primaryAction = zeroArgAction;
        this.secondaryAction = zeroArgAction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This local first selects the switch case and is then reused to hold the mask, which
        // leaves dispatch unchanged because the switch has already read it.
        int i = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Indexes 0 and 2 start from 7, indexes 1, 3 and 4 start from 55, and the default
                // starts from 1.
                i = RecomposeScopeImplKt.updateChangedFlags(7);
                ComposeHelpers.SettingsDialog(this.primaryAction, this.secondaryAction, composer, i);
                return Unit.INSTANCE;
            case 1:
                i = RecomposeScopeImplKt.updateChangedFlags(55);
                RedeemCodeDialogKt.RedeemCodeDialog(this.primaryAction, this.secondaryAction, composer, i);
                return Unit.INSTANCE;
            case 2:
                i = RecomposeScopeImplKt.updateChangedFlags(7);
                ConfirmDeleteDialogKt.ConfirmDeleteDialog(this.primaryAction, this.secondaryAction, composer, i);
                return Unit.INSTANCE;
            case 3:
                i = RecomposeScopeImplKt.updateChangedFlags(55);
                DeleteAccountDialogKt.DeleteAccountDialog(this.primaryAction, this.secondaryAction, composer, i);
                return Unit.INSTANCE;
            case 4:
                i = RecomposeScopeImplKt.updateChangedFlags(55);
                AuthDialogKt.AuthDialog(this.primaryAction, this.secondaryAction, composer, i);
                return Unit.INSTANCE;
            // Any index other than 0 to 4, negative ones included, lands here and draws
            // TermsAndPrivacyText.
            default:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingScreenContent.TermsAndPrivacyText(this.primaryAction, this.secondaryAction, composer, i);
                return Unit.INSTANCE;
        }
    }
}
