/*
 * Captures the arguments of ComposeHelpers.LabeledText, with color, size and line height held as
 * raw long values, so that invoke can call it with the supplied Composer. Two masks are kept:
 * changed is adjusted on each call, while changedFlags is passed through untouched.
 */
package com.zennoto.aivideo.photoeditor.composable;

import action.BinaryLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.w_2;

import kotlin.Unit;

public final class TextLambda implements BinaryLambda {

    public final String text;

    public final androidx.compose.ui.Modifier modifier;

    public final long color;

    public final long fontSize;

    public final long lineHeight;

    public final w_2 fontWeight;

    public final androidx.compose.ui.text.font.p_2 fontFamily;

    public final int maxLines;

    public final int changed;

    public final int changedFlags;

    /**
     * Argument order matters here: the three longs are color, font size and line height in that
     * order, and the last two ints become changed and changedFlags.
     */
    public TextLambda(String str, androidx.compose.ui.Modifier modifier, long j, long j2, long j3, w_2 fontWeight,
            androidx.compose.ui.text.font.p_2 fontFamily, int i, int i2, int i3) {
        this.text = str;
        this.modifier = modifier;
        this.color = j;
        this.fontSize = j2;
        this.lineHeight = j3;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.maxLines = i;
        this.changed = i2;
        this.changedFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Sets the lowest bit of changed before updateChangedFlags, so 2 becomes 3, and the boxed
        // Integer handed to invoke is ignored.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String str = this.text;
        int i2 = this.maxLines;
        int i3 = this.changedFlags;
        ComposeHelpers.LabeledText(str, this.modifier, this.color, this.fontSize, this.lineHeight, this.fontWeight, this.fontFamily, i2, (Composer) obj, i, i3);
        return Unit.INSTANCE;
    }
}
