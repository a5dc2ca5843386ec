/*
 * Composable callback for two panels, where the constructor used fixes the kind: the one taking
 * two actions and a renderer sets kind 0 and draws EvaluateDialogKt.EvaluateDialog with flags from
 * 391, the one taking a List sets kind 1 and draws RatingPromptLauncher.renderImageGrid with flags
 * from 385. The second invoke argument is only unboxed.
 */
package com.zennoto.aivideo.photoeditor.task;

import java.util.List;

import functions.BinaryLambda;
import functions.ContentRenderer;
import functions.ZeroArgAction;

import kotlin.Unit;

public final class TaskPanelLambda implements BinaryLambda {
    public final Object DayCard;
    public final int kind;
    public final ZeroArgAction info;
    public final ContentRenderer renderer;

    /**
     * kind is fixed at 0 regardless of the trailing int, and DayCard holds the second action.
     */
    public TaskPanelLambda(ZeroArgAction zeroArgAction, ContentRenderer contentRenderer, ZeroArgAction zeroArgAction2, int i) {
        this.kind = 0;
        this.info = zeroArgAction;
        this.renderer = contentRenderer;
        this.DayCard = zeroArgAction2;
    }

    /**
     * kind is fixed at 1 and DayCard holds the list, so the default branch casts it back to List.
     */
    public TaskPanelLambda(List list, ZeroArgAction zeroArgAction, ContentRenderer contentRenderer, int i) {
        this.kind = 1;
        this.DayCard = list;
        this.info = zeroArgAction;
        this.renderer = contentRenderer;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composerLike = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int flags = androidx.compose.runtime.b_2.I(391);
                EvaluateDialogKt.EvaluateDialog(this.info, this.renderer, (ZeroArgAction) this.DayCard, composerLike, flags);
                break;
            default:
                androidx.compose.runtime.Composer composerLike2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int flags2 = androidx.compose.runtime.b_2.I(385);
                RatingPromptLauncher.renderImageGrid((List) this.DayCard, this.info, this.renderer, composerLike2, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
