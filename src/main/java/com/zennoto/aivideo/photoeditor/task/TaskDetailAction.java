package com.zennoto.aivideo.photoeditor.task;

import functions.ZeroArgAction;

import kotlin.Unit;

public final class TaskDetailAction implements ZeroArgAction {
    public final int kind;
    public final Object target;

    public TaskDetailAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // A target of the wrong type for its kind throws ClassCastException.
                VATaskDetailActivity activity = (VATaskDetailActivity) this.target;
                TaskDetailViewModel viewModel = activity.getViewModel();
                // Closes the screen once the task is deleted.
                TaskDetailAction onDeleted = new TaskDetailAction(activity, 2);
                TaskDetailViewModelDeleteTaskKt.deleteTask(viewModel, (kotlin.jvm.functions.Function0) onDeleted);
                return unit;
            }
            case 1:
                ((VATaskDetailActivity) this.target).finish();
                return unit;
            case 2:
                ((VATaskDetailActivity) this.target).finish();
                return unit;
            default:
                ((androidx.activity.result.ActivityResultLauncher) this.target).launch("image/*");
                return unit;
        }
    }
}
