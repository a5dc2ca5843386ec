/*
 * Compose lambda that re-invokes FavoritesScreenKt.FavoriteItem with a captured index, template,
 * two booleans, two callbacks and flags. Here caseIndex selects no branch: it is passed straight
 * through as FavoriteItem's first argument.
 */
package com.zennoto.aivideo.photoeditor.favorite;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto;

import functions.BinaryLambda;
import functions.ZeroArgAction;
import kotlin.Unit;

public final class TemplateCardContent implements BinaryLambda {
    public final int caseIndex;
    public final boolean enabled;
    public final int flags;
    public final ZeroArgAction onPrimary;
    public final ZeroArgAction onSecondary;
    public final AiTemplateProto.Template template;
    public final boolean visible;

    /**
     * Argument order differs from field order: the template comes second and flags last, so
     * callers must follow this order.
     */
    public TemplateCardContent(int i, AiTemplateProto.Template template, boolean z, boolean z2, ZeroArgAction zeroArgAction, ZeroArgAction zeroArgAction2, int i2) {
        this.caseIndex = i;
        this.template = template;
        this.enabled = z;
        this.visible = z2;
        this.onPrimary = zeroArgAction;
        this.onSecondary = zeroArgAction2;
        this.flags = i2;
    }

    @Override // functions.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Flags get bit 0 set before b_2.I; for example, 4 becomes 5.
        int i = b_2.I(this.flags | 1);
        FavoritesScreenKt.FavoriteItem(this.caseIndex, this.template, this.enabled, this.visible, this.onPrimary, this.onSecondary, composer, i);
        return Unit.INSTANCE;
    }
}
