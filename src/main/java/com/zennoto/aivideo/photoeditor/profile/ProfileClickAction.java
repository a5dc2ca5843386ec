/*
 * Zero-argument callback that applies one fixed change to a ProfileViewModel, chosen by the case
 * index given at construction. Index 0 clears the busy flag. Indexes 1 to 10, and any other value,
 * set the view model's auth state to one of four singletons, so several indexes share the same
 * result. Every branch returns Unit.
 */
package com.zennoto.aivideo.photoeditor.profile;

import auth.AuthCancelled;
import auth.AuthFailed;
import app.auth.AuthIdle;
import app.auth.AuthSuccess;

import kotlin.Unit;

public final class ProfileClickAction implements functions.ZeroArgAction {
    public final int $caseIndex;
    public final ProfileViewModel viewModel;

    public ProfileClickAction(ProfileViewModel profileViewModel, int i) {
        this.$caseIndex = i;
        this.viewModel = profileViewModel;
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        // Indexes 1 and 8 give AuthCancelled, and 2, 3, 6, 7, 9 and 10 give AuthIdle. Index 5
        // gives AuthFailed. Index 4 gives AuthSuccess, as does every index not listed, for example
        // 11 or -1. Changing the default therefore changes behaviour for every unlisted index.
        switch (this.$caseIndex) {
            case 0:
                this.viewModel.setBusy(false);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setAuthState(AuthCancelled.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.setAuthState(AuthIdle.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.setAuthState(AuthIdle.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.setAuthState(AuthSuccess.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.setAuthState(AuthFailed.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.setAuthState(AuthIdle.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.setAuthState(AuthIdle.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.setAuthState(AuthCancelled.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.viewModel.setAuthState(AuthIdle.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.viewModel.setAuthState(AuthIdle.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.setAuthState(AuthSuccess.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
