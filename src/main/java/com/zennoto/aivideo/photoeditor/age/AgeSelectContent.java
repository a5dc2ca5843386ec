package com.zennoto.aivideo.photoeditor.age;

import J.LazyInitializer;

import a5.BinaryLambda;
import a5.ContentRenderer;
import a5.ZeroArgAction;

import androidx.activity.compose.d_2;
import androidx.compose.runtime.V_2;
import androidx.compose.runtime.internal.h_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.q_2;

import kotlin.Unit;

import R4.GenderScaffold;

import v4.AgeSelectScreen;

public final class AgeSelectContent implements BinaryLambda {
    public final int mode;
    public final VAAgeSelectActivity activity;

    public AgeSelectContent(VAAgeSelectActivity vAAgeSelectActivity, int n) {
        this.mode = n;
        this.activity = vAAgeSelectActivity;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        switch (this.mode) {
            default: {
                l_2 composer = (l_2) object;
                q_2 composerImpl;
                // Skip when the composer reports nothing changed
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (q_2) composer).D()) {
                    composerImpl.U();
                } else {
                    GenderScaffold.render(false, false, h_2.d(33055180, new AgeSelectContent(this.activity, 0), composer), composer, 0x180, 3);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                l_2 composer = (l_2) object;
                q_2 composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (q_2) composer).D()) {
                    composerImpl.U();
                } else {
                    q_2 group = (q_2) composer;
                    group.a0(659449258);
                    VAAgeSelectActivity activity = this.activity;
                    boolean bl = group.f(activity);
                    Object remembered = group.O();
                    V_2 empty = k_2.a;
                    if (bl || remembered == empty) {
                        remembered = new AgeSelectHandler(activity);
                        group.l0(remembered);
                    }
                    ContentRenderer renderer = (ContentRenderer) remembered;
                    group.p(false);
                    AgeSelectScreen.content(null, renderer, group, 0);
                    group.a0(659461940);
                    Object backAction = group.O();
                    if (backAction == empty) {
                        backAction = new LazyInitializer(19);
                        group.l0(backAction);
                    }
                    ZeroArgAction action = (ZeroArgAction) backAction;
                    group.p(false);
                    d_2.a(false, action, group, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
