/*
 * Draws one cell of the task-work history grid. It takes the TaskWorkData at the given index and
 * reads the deleting flag from the shared state. It keeps a DeleteTaskAction tied to the view
 * model and the item, then passes all of these to HistoryItemKt.HistoryItem. Before that, the
 * incoming flag integer gains bits describing the scope and index arguments; if the check on those
 * flags fails, the cell is skipped.
 */
package com.zennoto.aivideo.photoeditor.history;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import com.zennoto.aivideo.photoeditor.network.TaskWorkData;

import java.util.List;

import kotlin.Unit;

public final class TaskWorkGridItemContent implements a5.p_2 {
    public final State $deletingTaskState;
    public final List $items;
    public final HistoryViewModel $viewModel;

    public TaskWorkGridItemContent(List list, HistoryViewModel historyViewModel, State deletingTaskState) {
        this.$items = list;
        this.$viewModel = historyViewModel;
        this.$deletingTaskState = deletingTaskState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int i;
        androidx.compose.foundation.lazy.grid.j_2 itemScope = (androidx.compose.foundation.lazy.grid.j_2) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        // When bits under mask 6 are unset, 4 or 2 is ORed in from a check on itemScope. Mask 48
        // is treated the same way for the index, adding 32 or 16.
        if ((intValue2 & 6) == 0) {
            i = (((Composer) composer).f(itemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= ((Composer) composer).d(intValue) ? 32 : 16;
        }
        // Example: i = 2 | 16 = 18 gives 18 & 147 = 18, which is not 146, so the second argument
        // is true.
        if (!(((Composer) composer).R(i & 1, (i & 147) != 146))) {
            ((Composer) composer).U();
        } else {
            Object item = this.$items.get(intValue);
            TaskWorkData taskWorkData = (TaskWorkData) item;
            Composer composerImpl = (Composer) composer;
            composerImpl.a0(1857331385);
            // The deleting flag is read once per composition and passed to every cell unchanged.
            boolean booleanValue = (Boolean) this.$deletingTaskState.getValue();
            composerImpl.a0(-1602645067);
            HistoryViewModel historyViewModel = this.$viewModel;
            boolean changed = composerImpl.h(historyViewModel) | composerImpl.h(taskWorkData);
            Object remembered = composerImpl.O();
            // A new DeleteTaskAction is built only when the view model or the item has changed, or
            // when the stored value is the k_2.a marker; otherwise the stored action is reused.
            if (changed || remembered == androidx.compose.runtime.k_2.a) {
                remembered = new DeleteTaskAction(historyViewModel, taskWorkData);
                composerImpl.l0(remembered);
            }
            composerImpl.p(false);
            // The flags argument is the index bits shifted down plus 3072. For example, i = 36
            // gives (36 & 126) >> 3 = 4, then & 14 = 4, then | 3072 = 3076.
            HistoryItemKt.HistoryItem(intValue, taskWorkData, booleanValue, (a5.a_2) remembered, composerImpl, ((i & 126) >> 3 & 14) | 3072);
            composerImpl.p(false);
        }
        return Unit.INSTANCE;
    }
}
