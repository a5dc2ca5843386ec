package com.zennoto.aivideo.photoeditor.task;

import functions.ZeroArgAction;

import kotlin.Unit;

public final class TaskDetailAction implements ZeroArgAction {
    public final int DayCard;
    public final Object info;

    public TaskDetailAction(Object obj, int i) {
        this.DayCard = i;
        this.info = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.DayCard) {
            case 0: {
                VATaskDetailActivity activity = (VATaskDetailActivity) this.info;
                TaskDetailViewModel viewModel = activity.getViewModel();
                // Closes the screen once the task is deleted.
                TaskDetailAction onDeleted = new TaskDetailAction(activity, 2);
                TaskDetailViewModelDeleteTaskKt.deleteTask(viewModel, (kotlin.jvm.functions.Function0) onDeleted);
                return unit;
            }
            case 1:
                ((VATaskDetailActivity) this.info).finish();
                return unit;
            case 2:
                ((VATaskDetailActivity) this.info).finish();
                return unit;
            default:
                ((androidx.activity.result.ActivityResultLauncher) this.info).launch("image/*");
                return unit;
        }
    }
}
