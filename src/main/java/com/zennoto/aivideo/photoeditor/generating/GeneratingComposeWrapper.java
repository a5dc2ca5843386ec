/*
 * Packs the arguments of four different composables into one two-argument lambda. The constructor
 * overload chosen fixes variant, and invoke later casts the stored target back and calls the
 * matching composable with the supplied Composer. Variant 0 draws through a_2.h with a BoxScope, 1
 * draws a HistoryItem for a TaskWorkData, 2 draws a RatingPrompt for a String, and 3 draws a
 * GeneratingItem for a MediaItem.
 */
package com.zennoto.aivideo.photoeditor.generating;

import kotlin.Unit;

import util.BinaryLambda;
import util.ZeroArgAction;

import com.zennoto.aivideo.photoeditor.history.HistoryItemKt;
import com.zennoto.aivideo.photoeditor.network.TaskWorkData;
import com.zennoto.aivideo.photoeditor.task.MediaItem;
import com.zennoto.aivideo.photoeditor.task.TaskDetailComposables;

public final class GeneratingComposeWrapper implements BinaryLambda {
    // Selects which composable this lambda renders.
    public final int variant;
    public final int number;
    /**
     * Typed as Object so one field can hold the BoxScope, TaskWorkData, String or MediaItem. Each
     * constructor pairs that type with its variant, so the casts in invoke match.
     */
    public final Object target;
    public final boolean flag;
    public final ZeroArgAction action;
    public final int mask;

    public GeneratingComposeWrapper(int number, TaskWorkData target, boolean flag, ZeroArgAction action, int mask) {
        this.variant = 1;
        this.number = number;
        this.target = target;
        this.flag = flag;
        this.action = action;
        this.mask = mask;
    }

    public GeneratingComposeWrapper(int number, String target, ZeroArgAction action, boolean flag, int changed, int mask) {
        this.variant = 2;
        this.number = number;
        this.target = target;
        this.action = action;
        this.flag = flag;
        this.mask = mask;
    }

    public GeneratingComposeWrapper(androidx.compose.foundation.layout.BoxScope target, boolean flag, ZeroArgAction action, int number, int mask) {
        this.variant = 0;
        this.target = target;
        this.flag = flag;
        this.action = action;
        this.number = number;
        this.mask = mask;
    }

    public GeneratingComposeWrapper(MediaItem target, int number, boolean flag, ZeroArgAction action, int mask) {
        this.variant = 3;
        this.target = target;
        this.number = number;
        this.flag = flag;
        this.action = action;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, or the cast or getClass throws; its
        // value is not otherwise used.
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // Variant 0 forces the low bit of number, not of mask. For example, number 4
                    // becomes 5 before b_2.I, while mask goes to a_2.h unchanged.
                    int i = androidx.compose.runtime.b_2.I(number | 1);
                    ZeroArgAction action = this.action;
                    int mask = this.mask;
                    androidx.compose.foundation.draganddrop.a_2.h((androidx.compose.foundation.layout.BoxScope) target, this.flag, action,
                            composer, i, mask);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // Here mask supplies the value with the forced low bit (mask 6 gives 7), and
                    // number is passed through as HistoryItem's first argument.
                    int i = androidx.compose.runtime.b_2.I(this.mask | 1);
                    boolean flag = this.flag;
                    ZeroArgAction action = this.action;
                    HistoryItemKt.HistoryItem(number, (TaskWorkData) target, flag, action, composer, i);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // This variant always passes 1 to b_2.I, and mask goes unchanged as
                    // RatingPrompt's last argument.
                    int i = androidx.compose.runtime.b_2.I(1);
                    boolean flag = this.flag;
                    int mask = this.mask;
                    TaskDetailComposables.RatingPrompt(number, (String) target, this.action, flag, composer, i, mask);
                    return Unit.INSTANCE;
                }
            // Variant 3 lands here, as would any value outside 0 to 2, though no constructor sets
            // one; target is cast to MediaItem.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int i = androidx.compose.runtime.b_2.I(this.mask | 1);
                    MediaItem mediaItem = (MediaItem) target;
                    boolean flag = this.flag;
                    ZeroArgAction action = this.action;
                    TaskDetailComposables.GeneratingItem(mediaItem, number, flag, action, composer, i);
                    return Unit.INSTANCE;
                }
        }
    }
}
