/*
 * Holds the composable lambda generatingContent, created once in the static initializer by passing
 * the BREATHING_BOX content to c_2.
 */
package com.zennoto.aivideo.photoeditor.generating;

public abstract class GeneratingComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda generatingContent;

    static {
        BreathingBoxContent breathingBoxContent = BreathingBoxContent.Companion.getBREATHING_BOX();
        generatingContent = androidx.compose.runtime.internal.ComposableLambdaForward.c_2(763456422, breathingBoxContent, false);
        // The CONTENT lambda is also passed to c_2, with 988512697 and false, while the class
        // initializes.
        BreathingBoxContent breathingBoxContent2 = BreathingBoxContent.Companion.getCONTENT();
        androidx.compose.runtime.internal.ComposableLambdaForward.c_2(988512697, breathingBoxContent2, false);
    }
}
