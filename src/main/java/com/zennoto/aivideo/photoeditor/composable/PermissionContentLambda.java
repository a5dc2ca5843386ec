/*
 * Calls one of three composables chosen by index, passing the stored title, flag and action plus
 * the Composer from invoke. The boxed Integer argument is unboxed and discarded, and each branch
 * builds its mask from a constant through updateChangedFlags.
 */
package com.zennoto.aivideo.photoeditor.composable;

import action.BinaryLambda;
import action.ZeroArgAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zennoto.aivideo.photoeditor.task.RatingPromptLauncherKt;
import com.zennoto.aivideo.photoeditor.templatedetail.TemplateDetailScreenKt;

import kotlin.Unit;

public final class PermissionContentLambda implements BinaryLambda {

    public final String title;

    public final boolean enabled;

    public final ZeroArgAction onClick;

    public final int index;

    /**
     * The fourth int argument is ignored, and the fifth becomes index.
     */
    public PermissionContentLambda(String str, boolean z, ZeroArgAction zeroArgAction, int i, int i2) {
        this.index = i2;
        this.title = str;
        this.enabled = z;
        this.onClick = zeroArgAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Index 0 draws GradientPanel, 1 draws RatingOptions with constant 385, and any other
        // value, such as 2 or -1, draws ReportOption. The local i is overwritten only after the
        // switch has read it.
        switch (i) {
            case 0:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeHelpers.GradientPanel(this.title, this.enabled, this.onClick, composer, i);
                return Unit.INSTANCE;
            case 1:
                i = RecomposeScopeImplKt.updateChangedFlags(385);
                RatingPromptLauncherKt.RatingOptions(this.title, this.enabled, this.onClick, composer, i);
                return Unit.INSTANCE;
            default:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                TemplateDetailScreenKt.ReportOption(this.title, this.enabled, this.onClick, composer, i);
                return Unit.INSTANCE;
        }
    }
}
