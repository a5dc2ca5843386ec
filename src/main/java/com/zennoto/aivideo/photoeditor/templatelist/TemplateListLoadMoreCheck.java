package com.zennoto.aivideo.photoeditor.templatelist;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;


import java.util.List;

public final class TemplateListLoadMoreCheck implements kotlin.jvm.functions.Function0<Object> {

    public final int mode;
    public final LazyGridState gridState;

    public TemplateListLoadMoreCheck(LazyGridState a, int i) {
        this.mode = i;
        this.gridState = a;
    }

    @Override
    public final Object invoke() {

        return switch (this.mode) {
            case 0 -> {
                LazyGridState a = this.gridState;
                int i = a.getLayoutInfo().getTotalItemsCount();
                // A null last entry counts as index 0. With i = 20 the check passes from index 18.
                // With no entries it passes only for i of 1 or 2.
                LazyGridItemInfo rVar = (LazyGridItemInfo) kotlin.collections.CollectionsKt.lastOrNull((List) a.getLayoutInfo().getVisibleItemsInfo());
                // true once the last visible item is within two of the end
                yield (rVar != null ? rVar.getIndex() : 0) >= i - 2 && i > 0;
            }
            // Any mode other than 0 returns h.b() instead of the end-of-list check.
            default -> this.gridState.getCanScrollForward();
        };
    }
}
