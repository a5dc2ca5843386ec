/*
 * Wraps a HistoryViewModel action as a no-argument callback chosen by actionId. The actions are:
 * refresh the history, clear the history tip, or return the task list cache.
 */
package com.zennoto.aivideo.photoeditor.history;

import com.zennoto.aivideo.photoeditor.network.TaskWorkRepository;

import kotlin.Unit;

public final class HistoryViewModelAction implements a5.a_2 {
    public final HistoryViewModel viewModel;
    public final int actionId;

    public HistoryViewModelAction(HistoryViewModel historyViewModel, int actionId) {
        this.viewModel = historyViewModel;
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        HistoryViewModel historyViewModel = this.viewModel;
        switch (i) {
            case 0:
                historyViewModel.refreshHistory();
                return Unit.INSTANCE;
            case 1:
                // Setting the tip to null removes it for anyone reading historyTip.
                historyViewModel.historyTip.setValue(null);
                return Unit.INSTANCE;
            case 2:
                // Case 2 alone returns data, the repository's cached task list, instead of Unit.
                return ((TaskWorkRepository) historyViewModel.taskRepository.getValue()).getTaskListCache();
            // Ids other than 0, 1 and 2 act like case 0 and refresh the history.
            default:
                historyViewModel.refreshHistory();
                return Unit.INSTANCE;
        }
    }
}
