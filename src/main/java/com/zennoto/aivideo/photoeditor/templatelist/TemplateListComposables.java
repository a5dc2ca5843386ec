package com.zennoto.aivideo.photoeditor.templatelist;

import androidx.compose.runtime.internal.c_2;

/**
 * Both wrappers are built once at class load. contentComposable wraps mode 0 and previewComposable
 * wraps mode 1, each with its own key.
 */
public abstract class TemplateListComposables {

    public static final c_2 contentComposable;
    public static final c_2 previewComposable;

    static {
        TemplateListComposableLambda templateListComposableLambda = TemplateListComposableLambda.contentInstance;
        contentComposable = new c_2(1028731733, templateListComposableLambda, false);
        TemplateListComposableLambda templateListComposableLambda2 = TemplateListComposableLambda.previewInstance;
        previewComposable = new c_2(881393552, templateListComposableLambda2, false);
    }
}
