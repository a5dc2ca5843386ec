/*
 * Zero-argument click handler for a task result, with actionId choosing the path. Id 0 logs
 * "delete" and builds a TaskDetailViewModel$deleteTask$1 that carries the view model and the
 * stored action wrapped in a TrackedClickAction. Id 1 logs "return" and runs the action at once,
 * and any other id logs a label chosen by the feedback flag and then runs it.
 */
package com.zennoto.aivideo.photoeditor.task;

public final class DeleteOrCloseAction implements a5.ZeroArgAction {
    public final int actionId;
    public final TaskDetailViewModel viewModel;
    public final a5.ZeroArgAction action;

    public DeleteOrCloseAction(TaskDetailViewModel taskDetailViewModel, a5.ZeroArgAction zeroArgAction, int actionId) {
        this.actionId = actionId;
        this.viewModel = taskDetailViewModel;
        this.action = zeroArgAction;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                TaskDetailViewModel taskDetailViewModel = this.viewModel;
                taskDetailViewModel.logResultClick("delete");
                // Here the stored action is not called directly; it is only passed along inside
                // the delete job built on the next line, unlike the other ids, which call it at
                // once.
                TrackedClickAction trackedClickAction = new TrackedClickAction(this.action, 7);
                kotlinx.coroutines.A.x(androidx.lifecycle.E_2.h(taskDetailViewModel), null, null, new TaskDetailViewModel$deleteTask$1(taskDetailViewModel, trackedClickAction, null), 3);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.viewModel.logResultClick("return");
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                TaskDetailViewModel taskDetailViewModel2 = this.viewModel;
                // The label is chosen at click time: "return" while feedback is visible, otherwise
                // "close".
                taskDetailViewModel2.logResultClick(taskDetailViewModel2.isFeedbackVisible() ? "return" : "close");
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
