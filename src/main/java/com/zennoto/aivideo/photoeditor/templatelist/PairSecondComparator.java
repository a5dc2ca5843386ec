/*
 * Orders kotlin Pair objects by their second component, which is cast to Integer and passed to a
 * shared comparison helper.
 */
package com.zennoto.aivideo.photoeditor.templatelist;

import java.util.Comparator;

import kotlin.Pair;

public final class PairSecondComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be Pairs whose second value is an Integer, or the cast throws.
        return com.google.android.gms.internal.play_billing.v_2.k((Integer)((Pair)obj).getSecond(), (Integer)((Pair)obj2).getSecond());
    }
}
