/*
 * Same table as EvaluatePageCardSwitchMap: Rate's ordinal maps to 1 and Thank's to 2, set once in
 * the static block.
 */
package com.zennoto.aivideo.photoeditor.task;

/** Switch indices for the ordinals of {@link EvaluatePage}. */
public abstract class EvaluatePageSwitchMap {
    public static final int[] $SwitchMap$com$zennoto$aivideo$photoeditor$task$EvaluatePage;

    static {
        int[] map = new int[EvaluatePage.values().length];
        // Each NoSuchFieldError is swallowed, leaving that slot 0.
        try {
            map[EvaluatePage.Rate.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[EvaluatePage.Thank.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zennoto$aivideo$photoeditor$task$EvaluatePage = map;
    }
}
