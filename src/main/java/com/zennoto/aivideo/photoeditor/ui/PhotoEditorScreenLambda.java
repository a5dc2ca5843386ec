/*
 * Captures the arguments of an AppProvider.RemoteImage call and repeats that call when invoked
 * with a Composer and an Integer; the Integer is only checked for null. The stored changedFlags
 * has its low bit set and passes through a helper before the call, while defaultFlags goes through
 * unchanged. All captured values are final, so every repeat uses the same inputs.
 */
package com.zennoto.aivideo.photoeditor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.b_2;
import androidx.compose.ui.layout.k_2;

import function.BinaryLambda;
import function.ContentRenderer;
import provider.AppProvider;

public final class PhotoEditorScreenLambda implements BinaryLambda {

    /**
     * Typed as Object and forwarded as is.
     */
    public final Object target;
    public final boolean selected;
    public final Modifier modifier;
    public final k_2 alignment;
    public final b_2 painter;
    public final b_2 placeholderPainter;
    public final int flags;
    public final ContentRenderer onAction;
    /**
     * Changed flags from the original call; only ever used OR-ed with 1.
     */
    public final int changedFlags;
    /**
     * Passed as the last argument with no adjustment.
     */
    public final int defaultFlags;

    public PhotoEditorScreenLambda(Object obj, boolean z, Modifier modifier, k_2 alignment, b_2 painter, b_2 b_22, int i, ContentRenderer function2, int i2, int i3) {
        this.target = obj;
        this.selected = z;
        this.modifier = modifier;
        this.alignment = alignment;
        this.painter = painter;
        this.placeholderPainter = b_22;
        this.flags = i;
        this.onAction = function2;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerLike = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, changedFlags of 4 becomes 5 before conversion; the other eight captured
        // values keep their stored order.
        AppProvider.RemoteImage(this.target, this.selected, this.modifier, this.alignment, this.painter, this.placeholderPainter, this.flags, this.onAction, (Composer) composerLike, androidx.compose.runtime.b_2.I(this.changedFlags | 1), this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
