package com.zennoto.aivideo.photoeditor.home;

import kotlin.Unit;

public final class ClickButtonAction implements a5.a_2 {
    public final a5.k_2 $onClick;
    public final int actionId;

    public ClickButtonAction(a5.k_2 onClick, int actionId) {
        this.$onClick = onClick;
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        a5.k_2 onClick = this.$onClick;
        switch (i) {
            case 0:
                onClick.invoke("click_button");
                return Unit.INSTANCE;
            default:
                onClick.invoke("click_button");
                return Unit.INSTANCE;
        }
    }
}
