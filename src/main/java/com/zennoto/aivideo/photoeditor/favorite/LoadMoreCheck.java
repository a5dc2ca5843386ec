/*
 * Answers a yes-or-no question about a LazyGridState: case 0 says whether the grid is scrolled
 * near its end, and any other value returns the result of h.b() on the state.
 */
package com.zennoto.aivideo.photoeditor.favorite;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.r_2;

import functions.ZeroArgAction;

import java.util.List;

import kotlin.collections.p_2;

public final class LoadMoreCheck implements ZeroArgAction {
    public final int caseIndex;
    public final LazyGridState gridState;

    public LoadMoreCheck(LazyGridState a, int i) {
        this.caseIndex = i;
        this.gridState = a;
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                LazyGridState state = this.gridState;
                r_2 lastItem = (r_2) p_2.u0((List<? extends Object>) state.g().m);
                // When p_2.u0 gives null, the answer is false; otherwise, with p = 20, an a of 18
                // gives true and an a of 17 gives false.
                if (lastItem == null) {
                    return false;
                }
                // Near the end once the last visible item is within two of the total count
                return Boolean.valueOf(lastItem.a >= (state.g().p - 2));
            default:
                return Boolean.valueOf(this.gridState.h.b());
        }
    }
}
