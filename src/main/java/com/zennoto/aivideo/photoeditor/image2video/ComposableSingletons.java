/*
 * Holds one shared c_2, built once in the static initializer from the number 1975264608,
 * VideoItemContent.INSTANCE and false.
 */
package com.zennoto.aivideo.photoeditor.image2video;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.c_2 contentLambda;

    static {
        VideoItemContent videoItemContent = VideoItemContent.INSTANCE;
        contentLambda = new androidx.compose.runtime.internal.c_2(1975264608, videoItemContent, false);
    }
}
