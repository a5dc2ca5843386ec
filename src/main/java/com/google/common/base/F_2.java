/*
 * A G_2 whose a() reads System.nanoTime(), a value meaningful only as the difference between two
 * readings.
 */
package com.google.common.base;

public final class F_2 extends G_2 {

    @Override
    public final long a() {
        return System.nanoTime();
    }
}
