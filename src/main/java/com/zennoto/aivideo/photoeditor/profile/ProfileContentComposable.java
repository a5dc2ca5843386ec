/*
 * Two-argument callback that captures the profile, the unread count, the login flag and three
 * click handlers when it is constructed. When invoked with a Composer and an Integer, it forwards
 * all of them to ProfileScreen.ProfileContent. It returns Unit, so it fits wherever BinaryLambda
 * content is expected.
 */
package com.zennoto.aivideo.photoeditor.profile;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;

import app.auth.UserProfile;

import kotlin.Unit;

public final class ProfileContentComposable implements functions.BinaryLambda {
    public final UserProfile profile;
    public final int unreadCount;
    public final boolean loggedIn;
    public final functions.ZeroArgAction onProfileClick;
    public final functions.ZeroArgAction onNotificationsClick;
    public final functions.ZeroArgAction onSettingsClick;

    public ProfileContentComposable(UserProfile userProfile, int unreadCount, boolean loggedIn, functions.ZeroArgAction onProfileClick, functions.ZeroArgAction onNotificationsClick, functions.ZeroArgAction onSettingsClick, int i) {
        this.profile = userProfile;
        this.unreadCount = unreadCount;
        this.loggedIn = loggedIn;
        this.onProfileClick = onProfileClick;
        this.onNotificationsClick = onNotificationsClick;
        this.onSettingsClick = onSettingsClick;
    }

    @Override // functions.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, because the cast or the getClass call
        // throws otherwise. Its value is not forwarded to ProfileContent.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ProfileScreen.ProfileContent(this.profile, this.unreadCount, this.loggedIn, this.onProfileClick, this.onNotificationsClick, this.onSettingsClick, composer, b_2.I(1));
        return Unit.INSTANCE;
    }
}
