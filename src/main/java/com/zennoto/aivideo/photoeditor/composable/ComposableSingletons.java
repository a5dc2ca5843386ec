package com.zennoto.aivideo.photoeditor.composable;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {

    public static final ComposableLambda spacerComposable = ComposableLambdaKt.composableLambdaInstance(1952473753, false, SpacerComposableLambda.instance);
}
