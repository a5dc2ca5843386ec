/*
 * Calls TrendingCardComponents.TrendingCard with the stored modifier, template, selection flag and
 * scale, plus the Composer from invoke and b_2.I(1). The changed constructor argument is not kept.
 */
package com.zennoto.aivideo.photoeditor.home.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.Modifier;
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TemplateItemContent implements Function2 {
    public final Modifier $modifier;
    public final float $scale;
    public final boolean $selected;
    public final AiTemplateProto.Template $template;

    /**
     * The changed argument is dropped, so every call passes the fixed b_2.I(1) rather than a value
     * supplied by the caller.
     */
    public TemplateItemContent(Modifier $modifier, AiTemplateProto.Template $template, boolean $selected, float $scale, int changed) {
        this.$modifier = $modifier;
        this.$template = $template;
        this.$selected = $selected;
        this.$scale = $scale;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        TrendingCardComponents.TrendingCard(this.$modifier, this.$template, this.$selected, this.$scale, (Composer) composer, b_2.I(1));
        return Unit.INSTANCE;
    }
}
