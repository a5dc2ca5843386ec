package com.zennoto.aivideo.photoeditor.home.widget;

import androidx.compose.runtime.internal.c_2;

/**
 * Holds three shared content holders. Each is built once, when the class loads, around one
 * WidgetComposableLambda constant.
 */
public abstract class WidgetComposableSingletons {
    public static final c_2 firstContent;
    public static final c_2 secondContent;
    public static final c_2 thirdContent;

    static {
        WidgetComposableLambda first = WidgetComposableLambda.FIRST;
        firstContent = new c_2(524967591, first, false);
        WidgetComposableLambda second = WidgetComposableLambda.SECOND;
        secondContent = new c_2(-936920880, second, false);
        WidgetComposableLambda third = WidgetComposableLambda.THIRD;
        thirdContent = new c_2(-844598475, third, false);
    }
}
