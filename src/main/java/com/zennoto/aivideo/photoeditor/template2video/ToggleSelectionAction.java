/*
 * Click action for one item of a capped selection held as a Set of Integer indexes in a
 * MutableState. A selected item's index goes to F_2.N. An unselected one goes to F_2.O while fewer
 * than maxCount are chosen, replaces the selection with a one-element set when maxCount is 1, and
 * otherwise leaves the Set as it is. The result is always written back to the state.
 */
package com.zennoto.aivideo.photoeditor.template2video;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.collections.F_2;
import kotlin.collections.SetsKt;

public final class ToggleSelectionAction implements a5.ZeroArgAction {
    public final boolean selected;
    public final int index;
    public final int maxCount;
    public final MutableState selection;

    public ToggleSelectionAction(boolean selected, int index, int maxCount, MutableState selection) {
        this.selected = selected;
        this.index = index;
        this.maxCount = maxCount;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        Set newSelection;
        boolean isSelected = this.selected;
        int itemIndex = this.index;
        MutableState selectionState = this.selection;
        if (isSelected) {
            newSelection = F_2.N((Set) selectionState.getValue(), itemIndex);
        } else {
            Integer boxedIndex = Integer.valueOf(itemIndex);
            int size = ((Set) selectionState.getValue()).size();
            int limit = this.maxCount;
            // With maxCount 3 and two chosen, 2 < 3 sends the index to F_2.O; with three already
            // chosen, the click falls through. A maxCount of 0 or less never takes this branch.
            if (size < limit) {
                newSelection = F_2.O((Set) selectionState.getValue(), boxedIndex);
            } else if (limit == 1) {
                // single-choice mode: replace the current selection
                newSelection = SetsKt.setOf(boxedIndex);
            } else {
                // At the cap with maxCount above 1, the existing Set is written back unchanged, so
                // the click has no visible effect.
                newSelection = (Set) selectionState.getValue();
            }
        }
        selectionState.setValue(newSelection);
        return kotlin.Unit.INSTANCE;
    }
}
