/*
 * Repeats a TemplateListContent call for the captured view model when invoked with a Composer.
 */
package com.zennoto.aivideo.photoeditor.templatelist;

import androidx.compose.runtime.Composer;

import function.BinaryLambda;

public final class TemplateListScreenLambda implements BinaryLambda {

    public final TemplateListViewModel viewModel;

    /**
     * The int argument is accepted but not stored.
     */
    public TemplateListScreenLambda(TemplateListViewModel templateListViewModel, int i) {
        this.viewModel = templateListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerLike = (Composer) obj;
        ((Integer) obj2).getClass();
        // Always passes 1 through the helper as the changed value; the incoming Integer is only
        // checked for null by getClass.
        TemplateListUiKt.TemplateListContent(this.viewModel, composerLike, androidx.compose.runtime.b_2.I(1));
        return kotlin.Unit.INSTANCE;
    }
}
