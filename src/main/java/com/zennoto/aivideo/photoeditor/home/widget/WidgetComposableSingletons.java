package com.zennoto.aivideo.photoeditor.home.widget;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Creates three ComposableLambda instances once, during static initialization, so every reader
 * shares the same objects. Each one wraps a different WidgetComposableLambda constant under its
 * own fixed key.
 */
public abstract class WidgetComposableSingletons {
    public static final ComposableLambda firstContent;
    public static final ComposableLambda secondContent;
    public static final ComposableLambda thirdContent;

    static {
        WidgetComposableLambda first = WidgetComposableLambda.FIRST;
        // The false argument builds the lambda as untracked; each key is distinct, so the three
        // instances are never given the same key.
        firstContent = ComposableLambdaKt.composableLambdaInstance(524967591, false, first);
        WidgetComposableLambda second = WidgetComposableLambda.SECOND;
        secondContent = ComposableLambdaKt.composableLambdaInstance(-936920880, false, second);
        WidgetComposableLambda third = WidgetComposableLambda.THIRD;
        thirdContent = ComposableLambdaKt.composableLambdaInstance(-844598475, false, third);
    }
}
