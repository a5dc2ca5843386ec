/*
 * Turns a one-argument callback into a no-argument action: invoke boxes the stored index, passes
 * it to the callback, ignores what the callback returns and returns Unit.
 */
package com.zennoto.aivideo.photoeditor.home.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntArgInvokeAction implements Function0 {
    public final Function1 callback;
    public final int index;

    public IntArgInvokeAction(Function1 callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
