/*
 * Zero-argument callback that changes one shared visibility state, taking the branch from a case
 * index fixed at construction. It returns Unit.
 */
package com.zennoto.aivideo.photoeditor.profile;

import androidx.compose.material3.M_2;
import androidx.compose.runtime.MutableState;

import app.event.EventTracker;

import kotlin.Unit;

public final class MigrationImportAction implements functions.ZeroArgAction {
    public final int $caseIndex;
    public final MutableState<Boolean> visibleState;

    public MigrationImportAction(MutableState<Boolean> state, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.visibleState = state;
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // With index 1, M_2.w is called with migration_import_entry_click and then the state is
        // set to true. With index 0 or any other value, for example 2 or -1, the state is set to
        // false.
        switch (this.$caseIndex) {
            case 0:
                this.visibleState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                Object tracker = EventTracker.INSTANCE;
                M_2.w("migration_import_entry_click");
                this.visibleState.setValue(Boolean.TRUE);
                return unit;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
