/*
 * Stores the eight arguments of one Image2VideoScreenKt.ImageCard call. On invoke it repeats that
 * call with the Composer it receives.
 */
package com.zennoto.aivideo.photoeditor.image2video;

import android.graphics.Bitmap;
import android.net.Uri;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;

public final class ImageCardLambda implements functions.BinaryLambda {
    public final int changed;
    public final Bitmap bitmap;
    public final int index;
    public final androidx.compose.ui.Modifier modifier;
    public final functions.ZeroArgAction onClick;
    public final String subtitle;
    public final String title;
    public final Uri uri;

    /**
     * The parameters come in the same order as ImageCard's, from title through onClick, with the
     * changed flags last.
     */
    public ImageCardLambda(String str, String str2, androidx.compose.ui.Modifier modifier, int i, Uri uri, Bitmap bitmap, functions.ZeroArgAction zeroArgAction, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.index = i;
        this.uri = uri;
        this.bitmap = bitmap;
        this.onClick = zeroArgAction;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets bit zero: stored changed 6 becomes 7 before b_2.I, and 7 stays 7.
        Image2VideoScreenKt.ImageCard(this.title, this.subtitle, this.modifier, this.index, this.uri, this.bitmap, this.onClick, composer, b_2.I(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
