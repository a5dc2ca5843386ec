/*
 * Wraps the two TemplateListComposableLambda singletons in ComposableLambda instances, each with
 * its own fixed key and tracked set to false. The content one is built first, so it already exists
 * when the preview body later looks it up.
 */
package com.zennoto.aivideo.photoeditor.templatelist;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TemplateListComposables {

    public static final ComposableLambda contentComposable;
    public static final ComposableLambda previewComposable;

    static {
        TemplateListComposableLambda templateListComposableLambda = TemplateListComposableLambda.contentInstance;
        contentComposable = ComposableLambdaKt.composableLambdaInstance(1028731733, false, templateListComposableLambda);
        TemplateListComposableLambda templateListComposableLambda2 = TemplateListComposableLambda.previewInstance;
        previewComposable = ComposableLambdaKt.composableLambdaInstance(881393552, false, templateListComposableLambda2);
    }
}
