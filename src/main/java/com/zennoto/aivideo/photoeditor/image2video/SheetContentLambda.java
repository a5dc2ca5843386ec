/*
 * Replays one Image2VideoScreenKt.ModeItemCell call with a stored TutorialPageItem, a show flag
 * and changed flags, using the Composer passed to invoke.
 */
package com.zennoto.aivideo.photoeditor.image2video;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;

public final class SheetContentLambda implements functions.BinaryLambda {
    public final int changed;
    public final boolean show;
    public final TutorialPageItem state;

    public SheetContentLambda(TutorialPageItem tutorialPageItem, boolean z, int i) {
        this.state = tutorialPageItem;
        this.show = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Changed flags 4 become 5 after ORing in 1, and are then passed through b_2.I.
        Image2VideoScreenKt.ModeItemCell(this.state, this.show, composer, b_2.I(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
