/*
 * Lookup table for switching on EvaluatePage: Rate's ordinal maps to 1 and Thank's to 2, filled
 * once when the class loads.
 */
package com.zennoto.aivideo.photoeditor.task;

/** Switch indices for the ordinals of {@link EvaluatePage}. */
public abstract class EvaluatePageCardSwitchMap {
    public static final int[] $SwitchMap$com$zennoto$aivideo$photoeditor$task$EvaluatePage;

    static {
        int[] map = new int[EvaluatePage.values().length];
        // A constant missing at runtime is caught and its slot stays 0.
        try {
            map[EvaluatePage.Rate.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[EvaluatePage.Thank.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zennoto$aivideo$photoeditor$task$EvaluatePage = map;
    }
}
