/*
 * Zero-argument click callback that uses the two flags captured at construction to pick one of
 * three AuthActions values, then passes that value to the navigation renderer.
 */
package com.zennoto.aivideo.photoeditor.profile;

import androidx.compose.material3.M_2;

import app.auth.AuthActions;

import kotlin.Unit;

public final class ProfileNavigationAction implements functions.ZeroArgAction {
    public final boolean loggedIn;
    public final functions.ContentRenderer onNavigate;
    public final boolean guestMode;

    public ProfileNavigationAction(functions.ContentRenderer contentRenderer, boolean loggedIn, boolean guestMode) {
        this.loggedIn = loggedIn;
        this.onNavigate = contentRenderer;
        this.guestMode = guestMode;
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        boolean z = this.loggedIn;
        functions.ContentRenderer contentRenderer = this.onNavigate;
        // loggedIn takes precedence over guestMode, so a logged-in user gets VIEW_PROFILE with no
        // M_2.x call, even when guestMode is true. Otherwise M_2.x is called with click, account
        // and me_page_click, and guestMode chooses GUEST_LOGIN over LOGIN.
        if (z) {
            contentRenderer.invoke(AuthActions.VIEW_PROFILE);
        } else if (this.guestMode) {
            M_2.x("click", "account", "me_page_click");
            contentRenderer.invoke(AuthActions.GUEST_LOGIN);
        } else {
            M_2.x("click", "account", "me_page_click");
            contentRenderer.invoke(AuthActions.LOGIN);
        }
        return Unit.INSTANCE;
    }
}
