package com.zennoto.aivideo.photoeditor.templatelist;

import androidx.compose.foundation.lazy.grid.A;

import function.ZeroArgAction;

import java.util.List;

public final class TemplateListLoadMoreCheck implements ZeroArgAction {

    public final int mode;
    public final A gridState;

    public TemplateListLoadMoreCheck(A a, int i) {
        this.mode = i;
        this.gridState = a;
    }

    @Override
    public final Object invoke() {

        return switch (this.mode) {
            case 0 -> {
                A a = this.gridState;
                int i = a.g().p;
                // A null last entry counts as index 0. With i = 20 the check passes from index 18.
                // With no entries it passes only for i of 1 or 2.
                androidx.compose.foundation.lazy.grid.r_2 rVar = (androidx.compose.foundation.lazy.grid.r_2) kotlin.collections.p_2.u0((List) a.g().m);
                // true once the last visible item is within two of the end
                yield (rVar != null ? rVar.a : 0) >= i - 2 && i > 0;
            }
            // Any mode other than 0 returns h.b() instead of the end-of-list check.
            default -> this.gridState.h.b();
        };
    }
}
