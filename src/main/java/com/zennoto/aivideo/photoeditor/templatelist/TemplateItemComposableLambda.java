/*
 * Captures the arguments of a TemplateItemKt.TemplateItem call and repeats that call when invoked
 * with a Composer and an Integer. The Integer is only unboxed and then ignored. The stored changed
 * flags have their low bit set before passing through a helper, so each replay gets the same
 * adjusted value.
 */
package com.zennoto.aivideo.photoeditor.templatelist;

import androidx.compose.runtime.Composer;

import function.BinaryLambda;

import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto;

public final class TemplateItemComposableLambda implements BinaryLambda {

    public final int index;
    public final AiTemplateProto.Template template;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final BinaryLambda content;
    /**
     * Changed flags from the original call; only ever used OR-ed with 1.
     */
    public final int changedFlags;

    public TemplateItemComposableLambda(int i, AiTemplateProto.Template template, boolean z, boolean z2, BinaryLambda function2, int i2) {
        this.index = i;
        this.template = template;
        this.isSelected = z;
        this.isEnabled = z2;
        this.content = function2;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerLike = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, stored flags of 6 become 7 before the helper converts them; the other five
        // captured values are forwarded unchanged.
        TemplateItemKt.TemplateItem(this.index, this.template, this.isSelected, this.isEnabled, this.content, (Composer) composerLike, androidx.compose.runtime.b_2.I(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
