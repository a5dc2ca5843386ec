package com.zennoto.aivideo.photoeditor.generating;

public abstract class GeneratingComposables {
    /**
     * This is created once in the static initializer and shared by every caller.
     */
    public static final androidx.compose.runtime.internal.c_2 generatingContent;

    static {
        BreathingBoxContent breathingBoxContent = BreathingBoxContent.BREATHING_BOX;
        generatingContent = new androidx.compose.runtime.internal.c_2(763456422, breathingBoxContent, false);
        BreathingBoxContent breathingBoxContent2 = BreathingBoxContent.CONTENT;
        new androidx.compose.runtime.internal.c_2(988512697, breathingBoxContent2, false);
    }
}
