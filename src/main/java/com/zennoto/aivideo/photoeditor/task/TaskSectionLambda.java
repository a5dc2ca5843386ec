/*
 * Composable callback that draws one of the two evaluation cards: kind 0 calls
 * EvaluateDialogKt.EvaluateRateCard and any other kind EvaluateThankCard, each given the two
 * stored actions in constructor order, the Composer and flags from 1.
 */
package com.zennoto.aivideo.photoeditor.task;

import functions.BinaryLambda;
import functions.ZeroArgAction;

import kotlin.Unit;

public final class TaskSectionLambda implements BinaryLambda {
    public final ZeroArgAction DayCard;
    public final ZeroArgAction info;
    public final int kind;

    /**
     * kind comes from the fourth argument; the third int is not kept.
     */
    public TaskSectionLambda(ZeroArgAction zeroArgAction, ZeroArgAction zeroArgAction2, int i, int i2) {
        this.kind = i2;
        this.DayCard = zeroArgAction;
        this.info = zeroArgAction2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composerLike = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The second invoke argument is only unboxed, so it does not change what is drawn.
                int flags = androidx.compose.runtime.b_2.I(1);
                EvaluateDialogKt.EvaluateRateCard(this.DayCard, this.info, composerLike, flags);
                break;
            default:
                androidx.compose.runtime.Composer composerLike2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int flags2 = androidx.compose.runtime.b_2.I(1);
                EvaluateDialogKt.EvaluateThankCard(this.DayCard, this.info, composerLike2, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
