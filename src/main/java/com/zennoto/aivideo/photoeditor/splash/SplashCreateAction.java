/*
 * Zero-argument action bound to one VASplashActivity; invoking it returns what
 * VASplashActivity$onCreate$2$1$1$1.proceed gives for that activity.
 */
package com.zennoto.aivideo.photoeditor.splash;

import functions.ZeroArgAction;

public final class SplashCreateAction implements ZeroArgAction {
    public final VASplashActivity kind;

    public SplashCreateAction(VASplashActivity vASplashActivity) {
        this.kind = vASplashActivity;
    }

    @Override
    public final Object invoke() {
        return VASplashActivity$onCreate$2$1$1$1.proceed(this.kind);
    }
}
