/*
 * Two shared composable bodies selected by mode. Mode 0 draws TemplateListContent with no view
 * model, and any other mode wraps contentComposable, the mode 0 body, in AppTheme. Both branches
 * follow the same skip rule: they draw unless the low two bits of the changed value equal 2 and
 * the composer is skipping, in which case they jump to the group end.
 */
package com.zennoto.aivideo.photoeditor.templatelist;

import androidx.compose.runtime.Composer;
import function.BinaryLambda;

public final class TemplateListComposableLambda implements BinaryLambda {

    /**
     * Mode 0 renders the list content directly.
     */
    public static final TemplateListComposableLambda contentInstance = new TemplateListComposableLambda(0);
    /**
     * Mode 1 renders the same content inside the app theme.
     */
    public static final TemplateListComposableLambda previewInstance = new TemplateListComposableLambda(1);
    public final int mode;

    public TemplateListComposableLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        return switch (this.mode) {
            case 0 -> {
                Composer composerLike = (Composer) obj;
                // For example, a changed value of 6 has low bits 2, so a skipping composer skips;
                // a value of 7 (low bits 3) always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composerLike.getSkipping()) {
                    TemplateListUiKt.TemplateListContent(null, composerLike, 0);
                } else {
                    composerLike.skipToGroupEnd();
                }
                yield kotlin.Unit.INSTANCE;
            }
            default -> {
                Composer composerLike2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composerLike2.getSkipping()) {
                    // Reaches mode 0 through TemplateListComposables.contentComposable, so that
                    // class must be initialized before this runs.
                    theme.ThemeKt.AppTheme(false, false, (kotlin.jvm.functions.Function2) TemplateListComposables.contentComposable, composerLike2, 384, 3);
                } else {
                    composerLike2.skipToGroupEnd();
                }
                yield kotlin.Unit.INSTANCE;
            }
        };
    }
}
