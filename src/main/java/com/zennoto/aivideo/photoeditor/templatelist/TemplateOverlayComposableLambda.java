/*
 * Captures the arguments of a TemplateItemKt.VideoItem call and repeats that call when invoked
 * with a Composer and an Integer, and the Integer is only checked for null. The two int flags are
 * handled differently: changedFlags has its low bit set and goes through a helper, while
 * otherFlags is passed unchanged.
 */
package com.zennoto.aivideo.photoeditor.templatelist;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import function.BinaryLambda;

public final class TemplateOverlayComposableLambda implements BinaryLambda {

    public final String title;
    public final int iconRes;
    public final boolean showIcon;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean visible;
    /**
     * Changed flags from the original call; only ever used OR-ed with 1.
     */
    public final int changedFlags;
    /**
     * Forwarded as the last VideoItem argument without change.
     */
    public final int otherFlags;

    public TemplateOverlayComposableLambda(String title, int iconRes, boolean showIcon, Modifier modifier, boolean enabled, boolean visible, int changedFlags, int otherFlags) {
        this.title = title;
        this.iconRes = iconRes;
        this.showIcon = showIcon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, changedFlags of 0 becomes 1 before conversion, while otherFlags keeps its
        // stored value.
        TemplateItemKt.VideoItem(this.title, this.iconRes, this.showIcon, this.modifier, this.enabled, this.visible, composer, androidx.compose.runtime.b_2.I(this.changedFlags | 1), this.otherFlags);
        return kotlin.Unit.INSTANCE;
    }
}
