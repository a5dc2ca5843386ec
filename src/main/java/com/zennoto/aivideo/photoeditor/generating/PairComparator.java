/*
 * Compares two Pair objects by delegating to a statusEquals method. Variant 0 uses
 * GeneratingViewModel$pollTaskStatus$1, and any other variant uses
 * ProcessViewModel$startPollingIn$1; both arguments are cast to Pair.
 */
package com.zennoto.aivideo.photoeditor.generating;

import util.BinaryLambda;

import kotlin.Pair;

public final class PairComparator implements BinaryLambda {
    public final int variant;

    public PairComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.variant) {
            case 0 -> GeneratingViewModel$pollTaskStatus$1.statusEquals((Pair) obj, (Pair) obj2);
            default -> ProcessViewModel$startPollingIn$1.statusEquals((Pair) obj, (Pair) obj2);
        };
    }
}
