/*
 * Calls HistoryItemKt.HistoryThumbnail again with the index, task work and select-mode flag it
 * stored. This lets the thumbnail be drawn later with the same arguments.
 */
package com.zennoto.aivideo.photoeditor.history;

import androidx.compose.runtime.Composer;

import com.zennoto.aivideo.photoeditor.network.TaskWorkData;

import kotlin.Unit;

public final class TaskWorkItemRenderer implements a5.n_2 {
    public final int $$changed;
    public final TaskWorkData $taskWork;
    public final int $index;
    public final boolean $isSelectMode;

    public TaskWorkItemRenderer(int index, TaskWorkData taskWorkData, boolean isSelectMode, int changed) {
        this.$index = index;
        this.$taskWork = taskWorkData;
        this.$isSelectMode = isSelectMode;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The stored flags are ORed with 1 and then passed through b_2.I. The flags given to
        // invoke are not read.
        HistoryItemKt.HistoryThumbnail(this.$index, this.$taskWork, this.$isSelectMode, (Composer) composer, androidx.compose.runtime.b_2.I(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
