package com.zennoto.aivideo.photoeditor.composable;

import androidx.compose.runtime.internal.c_2;

public abstract class ComposableSingletons {

    public static final c_2 spacerComposable = new c_2(1952473753, SpacerComposableLambda.instance, false);
}
