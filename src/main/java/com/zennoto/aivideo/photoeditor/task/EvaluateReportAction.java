/*
 * Click handler that drives one shared Boolean dialog flag for a task result, with actionId
 * choosing the control: 0 is evaluate, 2 (or any other unmatched id) is report, and 1 is a dismiss
 * path.
 */
package com.zennoto.aivideo.photoeditor.task;

import androidx.compose.runtime.MutableState;

public final class EvaluateReportAction implements a5.ZeroArgAction {
    public final int actionId;
    public final TaskDetailViewModel viewModel;
    public final MutableState<Boolean> dialogState;

    public EvaluateReportAction(TaskDetailViewModel taskDetailViewModel, MutableState<Boolean> dialogState, int actionId) {
        this.actionId = actionId;
        this.viewModel = taskDetailViewModel;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        MutableState<Boolean> state = this.dialogState;
        TaskDetailViewModel taskDetailViewModel = this.viewModel;
        switch (this.actionId) {
            case 0:
                // Evaluate and report log their own label but open the same dialog, so what the
                // dialog shows cannot depend on which button set the flag.
                taskDetailViewModel.logResultClick("evaluate");
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Dismiss is ignored while getRateShown() holds true, so the dialog stays open
                // once a rating has been shown; otherwise the flag goes back to false.
                if (!taskDetailViewModel.getRateShown().getValue().booleanValue()) {
                    state.setValue(Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
            default:
                taskDetailViewModel.logResultClick("report");
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
