/*
 * Orders Pair objects by their second component, cast to Integer, by passing both values to v_2.k.
 * The two mode branches perform the same comparison, so mode does not change the ordering.
 */
package com.zennoto.aivideo.photoeditor.history;

import com.google.android.gms.internal.play_billing.v_2;

import java.util.Comparator;

import kotlin.Pair;

public final class PairSecondComparator implements Comparator {
    public final int mode;

    public PairSecondComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object left, Object right) {
        int mode = this.mode;
        // A non-Pair argument, or a second value that is not an Integer, throws
        // ClassCastException.
        Pair first = (Pair) left;
        Pair second = (Pair) right;
        switch (mode) {
            case 0:
                return v_2.k((Integer) first.getSecond(), (Integer) second.getSecond());
            default:
                return v_2.k((Integer) first.getSecond(), (Integer) second.getSecond());
        }
    }
}
