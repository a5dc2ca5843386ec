/*
 * Zero-argument action over a TaskDetailViewModel, with actionId choosing the result. Id 0 returns
 * the snapshot list size. Every other id flips the videoMuted state and saves the new value under
 * "video_muted" in the preferences store held by ConfigLazyHolderSp.lazyConfig13. Case 1 and the
 * default branch run identical steps, so any non-zero id toggles.
 */
package com.zennoto.aivideo.photoeditor.task;

import androidx.compose.runtime.MutableState;
import app.prefs.PrefsEditor;
import app.prefs.ProtoSharedPreferences;

public final class MuteToggleAction implements a5.ZeroArgAction {
    public final int actionId;
    public final TaskDetailViewModel viewModel;

    public MuteToggleAction(TaskDetailViewModel taskDetailViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = taskDetailViewModel;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TaskDetailViewModel taskDetailViewModel = this.viewModel;
        switch (this.actionId) {
            case 0:
                // This id returns a boxed Integer instead of Unit, so callers read it as a count;
                // an empty list yields 0.
                return taskDetailViewModel.getSnapshotList().size();
            case 1:
                MutableState<Boolean> mutedState = taskDetailViewModel.getVideoMuted();
                // The state is flipped first and read back afterwards, so the saved value is the
                // new one: a current false becomes true, and true is written.
                mutedState.setValue(!mutedState.getValue().booleanValue());
                kotlin.Lazy lazyConfig = com.zennoto.aivideo.photoeditor.util.sp.ConfigLazyHolderSp.lazyConfig13;
                boolean muted = mutedState.getValue().booleanValue();
                Object store = lazyConfig.getValue();
                // When the lazy store yields null, nothing is written, but the in-memory toggle
                // above stays applied.
                if (store != null) {
                    ProtoSharedPreferences preferences = (ProtoSharedPreferences) store;
                    PrefsEditor editor = new PrefsEditor(preferences);
                    editor.addBooleanItem("video_muted", muted);
                    // Each toggle builds its own PrefsEditor and commits the single boolean item
                    // it added.
                    editor.commitChanges();
                }
                return unit;
            default:
                MutableState<Boolean> mutedState2 = taskDetailViewModel.getVideoMuted();
                mutedState2.setValue(!mutedState2.getValue().booleanValue());
                kotlin.Lazy lazyConfig2 = com.zennoto.aivideo.photoeditor.util.sp.ConfigLazyHolderSp.lazyConfig13;
                boolean muted2 = mutedState2.getValue().booleanValue();
                Object store2 = lazyConfig2.getValue();
                if (store2 != null) {
                    ProtoSharedPreferences preferences2 = (ProtoSharedPreferences) store2;
                    PrefsEditor editor2 = new PrefsEditor(preferences2);
                    editor2.addBooleanItem("video_muted", muted2);
                    editor2.commitChanges();
                }
                return unit;
        }
    }
}
