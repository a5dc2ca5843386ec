/*
 * A no-argument callback that runs one of several Boolean queries on a LazyListState, chosen by
 * actionId. The queries are: two scrolling checks from content views, a threshold test, a near-end
 * test, and a zero test.
 */
package com.zennoto.aivideo.photoeditor.home;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListItemInfo;

import java.util.List;

public final class HomeGridStateAction implements a5.a_2 {
    public final LazyListState $gridState;
    public final int actionId;

    public HomeGridStateAction(LazyListState gridState, int actionId) {
        this.$gridState = gridState;
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        LazyListState gridState = this.$gridState;
        switch (i) {
            case 0:
                return HomeScreenKt$ContentView$4$1.isListScrolling(gridState);
            case 1:
                return HomeScreenKt$ContentView$6$1.isListScrolling(gridState);
            case 2:
                // Case 2 returns false when gridState.e.b.j() is below 1 and true otherwise. The
                // default case returns true only when that value is exactly 0.
                if (gridState.e.b.j() < 1) {
                    return Boolean.FALSE;
                }
                break;
            case 3:
                // Example: with 10 items and a last visible value of 8, the test 8 < 8 is false,
                // so the result is true. A value of 7 gives false, a null item counts as 0, and an
                // empty list always gives false.
                int itemCount = gridState.h().n;
                LazyListItemInfo lastVisible = (LazyListItemInfo) kotlin.collections.p_2.u0((List) gridState.h().k);
                // True once the last visible item is within two of the end.
                if ((lastVisible != null ? lastVisible.a : 0) < itemCount - 2 || itemCount <= 0) {
                    return Boolean.FALSE;
                }
                break;
            default:
                return gridState.e.b.j() == 0;
        }
        return Boolean.TRUE;
    }
}
