/*
 * Wraps one of three composables as a two-argument lambda. Kind 0 calls a_2.d with
 * GeneratingCallbacks, kind 1 draws HistoryGeneratingStateUI for a TaskWorkData, and kind 2 draws
 * GeneratingUi.StatusRow for a String. The constructor overload used sets kind and stores the
 * payload in changed, which invoke casts back.
 */
package com.zennoto.aivideo.photoeditor.generating;

import kotlin.Unit;

import util.BinaryLambda;

import com.zennoto.aivideo.photoeditor.history.HistoryItemKt;
import com.zennoto.aivideo.photoeditor.migration.GeneratingUi;
import com.zennoto.aivideo.photoeditor.network.TaskWorkData;

public final class GeneratingDialogContent implements BinaryLambda {
    /**
     * Holds the GeneratingCallbacks, TaskWorkData or String, depending on kind.
     */
    public final Object changed;
    // Selects which composable this lambda renders.
    public final int kind;
    /**
     * In kind 0 it is passed unchanged as the last argument. In kind 1 its low bit is set first (2
     * becomes 3). In kind 2 it is StatusRow's first argument.
     */
    public final int flags;

    public GeneratingDialogContent(GeneratingCallbacks generatingCallbacks, int i, int i2) {
        this.kind = 0;
        this.changed = generatingCallbacks;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer integer = (Integer) obj2;
        switch (kind) {
            case 0:
                {
                    integer.getClass();
                    int i = androidx.compose.runtime.b_2.I(1);
                    androidx.compose.foundation.draganddrop.a_2.d((GeneratingCallbacks) this.changed, composer, i, this.flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // intValue here, like getClass in the other branches, throws
                    // NullPointerException if the Integer is null.
                    integer.intValue();
                    int i2 = androidx.compose.runtime.b_2.I(this.flags | 1);
                    HistoryItemKt.HistoryGeneratingStateUI((TaskWorkData) this.changed, composer, i2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    integer.getClass();
                    int i3 = androidx.compose.runtime.b_2.I(1);
                    GeneratingUi.StatusRow(this.flags, (String) this.changed, composer, i3);
                    return Unit.INSTANCE;
                }
        }
    }

    public GeneratingDialogContent(TaskWorkData taskWorkData, int i) {
        this.kind = 1;
        this.changed = taskWorkData;
        this.flags = i;
    }

    public GeneratingDialogContent(String str, int i, int i2) {
        this.kind = 2;
        this.flags = i;
        this.changed = str;
    }
}
