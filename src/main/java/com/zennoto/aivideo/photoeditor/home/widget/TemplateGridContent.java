package com.zennoto.aivideo.photoeditor.home.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays VipHeaderKt.userHeader with eight stored arguments, always in the same order. The
 * Composer comes from invoke, and the two trailing int values are $$changed with bit 1 set and
 * $$default unchanged.
 */
public final class TemplateGridContent implements Function2 {
    public final int $count;
    public final Function0 $onAllEffectClick;
    public final Function0 $onAttachmentClick;
    public final Function0 $onLevelClick;
    public final Modifier $modifier;
    public final boolean $selected;
    /**
     * A boxed Boolean, so it can be null, and it is forwarded as given.
     */
    public final Boolean $hasUnread;
    public final Function0 $viewLevelSlot;
    public final int $$changed;
    /**
     * Passed through unchanged as the last argument, unlike $$changed, which has bit 1 ORed in
     * first.
     */
    public final int $$default;

    /**
     * The order of the arguments differs from the order of the fields. Swapping two Function0
     * arguments in a caller still compiles but wires the wrong callbacks.
     */
    public TemplateGridContent(Modifier $modifier, Function0 $viewLevelSlot, Function0 $onAllEffectClick, Function0 $onAttachmentClick, Function0 $onLevelClick, int $count, boolean $selected, Boolean $hasUnread, int $$changed, int $$default) {
        this.$modifier = $modifier;
        this.$viewLevelSlot = $viewLevelSlot;
        this.$onAllEffectClick = $onAllEffectClick;
        this.$onAttachmentClick = $onAttachmentClick;
        this.$onLevelClick = $onLevelClick;
        this.$count = $count;
        this.$selected = $selected;
        this.$hasUnread = $hasUnread;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        TemplateGridContent templateGridContent = this;
        // With $$changed = 0, the value given to b_2.I is 0 | 1 = 1; with 4 it is 5.
        VipHeaderKt.userHeader(templateGridContent.$modifier, templateGridContent.$viewLevelSlot, templateGridContent.$onAllEffectClick, templateGridContent.$onAttachmentClick, templateGridContent.$onLevelClick, templateGridContent.$count, templateGridContent.$selected, templateGridContent.$hasUnread, (Composer) composer, b_2.I(templateGridContent.$$changed | 1), templateGridContent.$$default);
        return Unit.INSTANCE;
    }
}
