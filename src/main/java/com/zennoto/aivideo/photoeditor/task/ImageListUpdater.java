/*
 * Edits a list held in a MutableState, by kind: kind 0 stores p_2.y0 of the list and a given Uri,
 * and any other kind removes the element at a given Integer index from the list p_2.J0 returns,
 * then stores that list.
 */
package com.zennoto.aivideo.photoeditor.task;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Brush;

import functions.ContentRenderer;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

public final class ImageListUpdater implements ContentRenderer {
    public final MutableState DayCard;
    public final int info;

    public ImageListUpdater(MutableState mutableState, int i) {
        this.info = i;
        this.DayCard = mutableState;
    }

    public Object invoke(Object obj) {
        switch (this.info) {
            case 0:
                Uri it = (Uri) obj;
                // A null Uri, or a list whose size is 3 or more, leaves the state unchanged.
                if (it != null) {
                    MutableState mutableState = this.DayCard;
                    if (((List) mutableState.getValue()).size() < 3) {
                        mutableState.setValue(kotlin.collections.p_2.y0((Collection) (List) mutableState.getValue(), it));
                    }
                }
                return Unit.INSTANCE;
            default:
                int i = ((Integer) obj).intValue();
                Brush brush = RatingPromptLauncher.brush;
                MutableState mutableState2 = this.DayCard;
                List mutableList = kotlin.collections.p_2.J0((Collection) (List) mutableState2.getValue());
                // i is a primitive int, so this removes by index; an index outside the list throws
                // IndexOutOfBoundsException.
                mutableList.remove(i);
                mutableState2.setValue(mutableList);
                return Unit.INSTANCE;
        }
    }
}
