package com.zennoto.aivideo.photoeditor.templatelist;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;


import java.util.List;

public final class TemplateListLoadMoreCheck implements kotlin.jvm.functions.Function0<Object> {

    public final int mode;
    public final LazyGridState gridState;

    public TemplateListLoadMoreCheck(LazyGridState gridState, int mode) {
        this.mode = mode;
        this.gridState = gridState;
    }

    @Override
    public final Object invoke() {

        return switch (this.mode) {
            case 0 -> {
                LazyGridState state = this.gridState;
                int totalCount = state.getLayoutInfo().getTotalItemsCount();
                // A null last entry counts as index 0. With totalCount = 20 the check passes from
                // index 18. With no entries it passes only for totalCount of 1 or 2.
                LazyGridItemInfo lastVisible = (LazyGridItemInfo) kotlin.collections.CollectionsKt.lastOrNull((List) state.getLayoutInfo().getVisibleItemsInfo());
                // true once the last visible item is within two of the end
                yield (lastVisible != null ? lastVisible.getIndex() : 0) >= totalCount - 2 && totalCount > 0;
            }
            // Any mode other than 0 returns canScrollForward instead of the end-of-list check.
            default -> this.gridState.getCanScrollForward();
        };
    }
}
