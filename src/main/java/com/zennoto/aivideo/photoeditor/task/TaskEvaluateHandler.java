/*
 * One-argument callback whose target and argument types depend on actionId. With id 0 the target
 * is a TaskDetailViewModel and the argument a Boolean evaluation, which goes into a
 * TaskDetailViewModel$evaluateTask$2 only when the task id is non-empty. With id 1 the argument is
 * a snapshot index mapped to a string or to the index itself. Any other id runs a ZeroArgAction
 * target when given true.
 */
package com.zennoto.aivideo.photoeditor.task;

import callbacks.ResultCallback;

public final class TaskEvaluateHandler implements a5.ContentRenderer {
    public final int actionId;
    public final Object target;

    public TaskEvaluateHandler(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.actionId) {
            case 0:
                boolean booleanValue = ((Boolean) value).booleanValue();
                ResultCallback callback = new ResultCallback(19);
                TaskDetailViewModel taskDetailViewModel = (TaskDetailViewModel) this.target;
                taskDetailViewModel.getClass();
                // An empty task id skips the job entirely and the Boolean is dropped.
                if (taskDetailViewModel.getTaskId().length() != 0) {
                    kotlinx.coroutines.A.x(androidx.lifecycle.E_2.h(taskDetailViewModel), null, null, new TaskDetailViewModel$evaluateTask$2(taskDetailViewModel, booleanValue, callback, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                int intValue = ((Integer) value).intValue();
                TaskDetailViewModel taskDetailViewModel2 = (TaskDetailViewModel) this.target;
                // An index at or past the list end returns the boxed index itself. For example,
                // index 5 with 3 snapshots returns 5, while index 1 returns the second snapshot's
                // url plus "_1".
                if (intValue >= taskDetailViewModel2.snapshotList.size()) {
                    return Integer.valueOf(intValue);
                }
                return ((SnapshotItem) taskDetailViewModel2.snapshotList.get(intValue)).url + "_" + intValue;
            default:
                if (((Boolean) value).booleanValue()) {
                    ((a5.ZeroArgAction) this.target).invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
