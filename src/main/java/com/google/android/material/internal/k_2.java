/*
 * Registers nothing itself. When the view is attached, it first removes this listener from that
 * view and then passes the view to L_2.c, so later attaches do not repeat the call.
 */
package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.L_2;
import androidx.core.view.V_2;

import java.util.WeakHashMap;

/**
 * 首次附加到窗口时执行一次，随后注销自身。
 */
public final class k_2 implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        WeakHashMap weakHashMap = V_2.a;
        L_2.c(v);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {}
}
