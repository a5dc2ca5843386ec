/*
 * Filled once in the static block: CLAIMED maps to 1, CURRENT to 2 and FUTURE to 3, so a switch on
 * DayCardState can branch on these numbers.
 */
package com.zennoto.aivideo.photoeditor.signin;

/** Switch indices for the ordinals of {@link DayCardState}. */
public abstract class DayCardStateSwitchMap {
    public static final int[] $SwitchMap$com$zennoto$aivideo$photoeditor$signin$DayCardState;

    static {
        int[] map = new int[DayCardState.values().length];
        // Each catch leaves that slot at 0 if the constant is missing at runtime.
        try {
            map[DayCardState.CLAIMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DayCardState.CURRENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DayCardState.FUTURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zennoto$aivideo$photoeditor$signin$DayCardState = map;
    }
}
