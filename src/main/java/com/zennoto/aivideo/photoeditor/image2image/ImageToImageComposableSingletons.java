package com.zennoto.aivideo.photoeditor.image2image;

import androidx.compose.runtime.internal.c_2;

/**
 * Creates, once during static initialization, one shared c_2 that wraps
 * ImageToImageComposableLambda.FIRST under the fixed key -1723473783.
 */
public abstract class ImageToImageComposableSingletons {
    public static final c_2 firstContent;

    static {
        ImageToImageComposableLambda first = ImageToImageComposableLambda.FIRST;
        firstContent = new c_2(-1723473783, first, false);
    }
}
