/*
 * Lets one class render either Image2VideoScreenKt.CreateVideoContent for a view model or
 * VAImageToVideoActivity.Content, both with the stored label.
 */
package com.zennoto.aivideo.photoeditor.image2video;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;

public final class ViewModelContentLambda implements functions.BinaryLambda {
    public final int mode;
    public final String label;
    public final Object target;

    /**
     * The int i is not stored. i2 becomes the mode, and obj must be an Image2VideoViewModel for
     * mode 0 and a VAImageToVideoActivity otherwise.
     */
    public ViewModelContentLambda(String str, int i, int i2, Object obj) {
        this.mode = i2;
        this.target = obj;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.mode;
        String str = this.label;
        Object obj3 = this.target;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Both branches pass b_2.I(1), and a target of the wrong type throws
                // ClassCastException.
                Image2VideoScreenKt.CreateVideoContent((Image2VideoViewModel) obj3, str, composer, b_2.I(1));
                break;
            default:
                int i2 = VAImageToVideoActivity.$stable;
                ((VAImageToVideoActivity) obj3).Content(str, composer, b_2.I(1));
                break;
        }
        return unit;
    }
}
