/*
 * An h_2 matcher that accepts only the stored char; A's splitter uses it to find separator
 * positions.
 */
package com.google.common.base;

/** Matches exactly one character. */
public final class f extends d_2 {
    public final char a;

    public f(char match) {
        this.a = match;
    }

    @Override
    public final boolean c(char c) {
        return c == a;
    }

    @Override
    public final String toString() {
        return "CharMatcher.is('" + h_2.a(a) + "')";
    }
}
