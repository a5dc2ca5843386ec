/*
 * Two-argument composable callback that redraws one template item. It calls
 * TemplateItemKt.TemplateItem with the position, template, enabled flag, action, three
 * one-argument callbacks and text captured at construction. The Composer comes from invoke, and
 * the stored changed value goes through androidx.compose.runtime.b_2.I first.
 */
package com.zennoto.aivideo.photoeditor.templatedetail;

import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto;

public final class TemplateDetailContent implements a5.BinaryLambda {
    public final int position;
    public final AiTemplateProto.Template template;
    public final boolean enabled;
    public final a5.ZeroArgAction action;
    public final a5.ContentRenderer callback;
    public final a5.ContentRenderer listener;
    public final a5.ContentRenderer handler;
    public final String text;
    public final int changed;

    public TemplateDetailContent(int position, AiTemplateProto.Template template, boolean enabled, a5.ZeroArgAction action, a5.ContentRenderer callback, a5.ContentRenderer listener, a5.ContentRenderer handler, String text, int changed) {
        this.position = position;
        this.template = template;
        this.enabled = enabled;
        this.action = action;
        this.callback = callback;
        this.listener = listener;
        this.handler = handler;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        androidx.compose.runtime.Composer composerState = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedFlags).getClass();
        // Bit 0 is always set before b_2.I. For example, changed 0 gives 1, and changed 4 gives 5.
        int updatedFlags = androidx.compose.runtime.b_2.I(this.changed | 1);
        a5.ContentRenderer contentRenderer = this.handler;
        String str = this.text;
        // The arguments keep the constructor's order, so the three ContentRenderer fields must
        // stay in callback, listener, handler order or each lands in the wrong TemplateItem slot.
        TemplateItemKt.TemplateItem(this.position, this.template, this.enabled, this.action, this.callback, this.listener, contentRenderer, str, composerState, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
