/*
 * A no-argument callback that acts on an untyped target chosen by actionId. It either loads more
 * on a HomeViewModel, reads a newbie reward from a State, or sets a MutableState to false after an
 * event call.
 */
package com.zennoto.aivideo.photoeditor.home;

import androidx.compose.material3.M_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;


public final class HomeMiscAction implements Function0 {
    public final Object target;
    public final int actionId;

    public HomeMiscAction(Object target, int actionId) {
        this.target = target;
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // Next page of the selected category, when one exists and none is loading yet.
                ((HomeViewModel) this.target).loadMore();
                return Unit.INSTANCE;
            case 1:
                // Case 1 is the only branch that returns the call's own result instead of Unit.
                return NewbieRewardCheck.Companion.readNewbieReward((State) this.target);
            // Ids other than 0 and 1 land here, so the target must then be a MutableState.
            default:
                M_2.x("click", "close", "migration_export_button_click");
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
