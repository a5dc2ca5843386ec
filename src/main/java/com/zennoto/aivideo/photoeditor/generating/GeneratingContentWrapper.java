/*
 * Carries the arguments of GeneratingHeader so it can be called later as a two-argument composable
 * lambda that takes a Composer and an Integer.
 */
package com.zennoto.aivideo.photoeditor.generating;

import kotlin.Unit;

import util.BinaryLambda;
import util.ZeroArgAction;

public final class GeneratingContentWrapper implements BinaryLambda {
    public final int value;
    public final ZeroArgAction action;
    public final androidx.compose.ui.m_2 modifier;
    public final int changed;

    public GeneratingContentWrapper(int value, ZeroArgAction action, androidx.compose.ui.m_2 modifier, int changed) {
        this.value = value;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).getClass();
        // The stored changed value gets its low bit set before b_2.I, so 0 becomes 1 and 4 becomes
        // 5. The Integer argument is only cast and checked for null.
        int $changed$iv = androidx.compose.runtime.b_2.I(changed | 1);
        ZeroArgAction action = this.action;
        androidx.compose.ui.m_2 modifier = this.modifier;
        GeneratingComposables2.GeneratingHeader(value, action, modifier, composer, $changed$iv);
        return Unit.INSTANCE;
    }
}
