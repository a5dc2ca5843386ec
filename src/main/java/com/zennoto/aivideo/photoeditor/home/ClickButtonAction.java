/*
 * A no-argument callback that calls the wrapped onClick with the label "click_button". Both
 * branches of the actionId switch do the same thing, so every id behaves alike.
 */
package com.zennoto.aivideo.photoeditor.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickButtonAction implements Function0 {
    public final Function1 $onClick;
    public final int actionId;

    public ClickButtonAction(Function1 onClick, int actionId) {
        this.$onClick = onClick;
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        Function1 onClick = this.$onClick;
        switch (this.actionId) {
            case 0:
                onClick.invoke("click_button");
                return Unit.INSTANCE;
            default:
                onClick.invoke("click_button");
                return Unit.INSTANCE;
        }
    }
}
