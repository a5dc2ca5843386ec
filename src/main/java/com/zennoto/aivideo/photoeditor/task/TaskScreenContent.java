/*
 * Two-argument composable callback that redraws one of two task detail sections with the stored
 * view model and action. Id 0 calls TaskDetailComposables.TaskDetailScreen and any other id calls
 * TaskDetailComposables.ReportSection, each with the Composer passed to invoke.
 */
package com.zennoto.aivideo.photoeditor.task;

public final class TaskScreenContent implements a5.BinaryLambda {
    public final int actionId;
    public final TaskDetailViewModel viewModel;
    public final a5.ZeroArgAction action;

    public TaskScreenContent(TaskDetailViewModel taskDetailViewModel, a5.ZeroArgAction zeroArgAction, int flags, int actionId) {
        this.actionId = actionId;
        this.viewModel = taskDetailViewModel;
        this.action = zeroArgAction;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.actionId) {
            case 0:
                TaskDetailViewModel taskDetailViewModel = this.viewModel;
                a5.ZeroArgAction zeroArgAction = this.action;
                // TaskDetailScreen gets the value for 1 from b_2.I, while ReportSection below gets
                // the one for 49; keep each constant paired with its own composable when changing
                // the ids.
                int updatedFlags = androidx.compose.runtime.b_2.I(1);
                TaskDetailComposables.TaskDetailScreen(taskDetailViewModel, zeroArgAction, (androidx.compose.runtime.Composer) composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                TaskDetailViewModel taskDetailViewModel2 = this.viewModel;
                a5.ZeroArgAction zeroArgAction2 = this.action;
                int updatedFlags2 = androidx.compose.runtime.b_2.I(49);
                // The composer argument must be a Composer, or this cast throws ClassCastException
                // before anything is drawn.
                TaskDetailComposables.ReportSection(taskDetailViewModel2, zeroArgAction2, (androidx.compose.runtime.Composer) composer, updatedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
