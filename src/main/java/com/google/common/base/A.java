/*
 * Splits a CharSequence lazily into String pieces as a b_2 iterator. Field e is where the next
 * separator search starts, and it is -1 once the input is used up. The splitter's single-character
 * matcher (g.b) finds each separator. Field f counts the pieces still allowed, and when it reaches
 * 1 the rest of the input is returned whole. Each call to a() produces one piece, or marks the
 * iteration DONE.
 */
package com.google.common.base;

public final class A extends b_2 {
    public final B g;
    public final c_2 d;
    public int f;
    public final CharSequence c;
    public int e = 0;

    /**
     * d and f are copied from the config's b and a_3; f is the piece limit that a() counts down.
     */
    public A(B splitter, X1.F_2 splitterConfig, CharSequence sequence) {
        super();
        this.g = splitter;
        this.d = (c_2) splitterConfig.b;
        this.f = splitterConfig.a_3;
        this.c = sequence;
    }

    // Returns the next piece of the sequence, or marks the iteration as done.
    @Override
    public final Object a() {
        // nextStart is fixed for this call and is where the returned piece begins; e moves past
        // the separator.
        int nextStart = this.e;
        while (true) {
            int start = this.e;
            if (start == -1) {
                break;
            }
            h_2 matcher = (f) g.b;
            CharSequence sequence = this.c;
            // Index of the next separator at or after start, or -1 when none is left, in which
            // case the piece runs to the end.
            int end = matcher.b(sequence, start);
            if (end == -1) {
                end = sequence.length();
                this.e = -1;
            } else {
                this.e = end + 1;
            }
            int offset = this.e;
            // If the resume point did not move past the piece start, step one character further
            // and search again; past the end the iteration finishes.
            if (offset == nextStart) {
                offset++;
                this.e = offset;
                if (offset > sequence.length()) {
                    this.e = -1;
                }
                continue;
            }
            c_2 trimmer = this.d;
            if (nextStart < end) {
                sequence.charAt(nextStart);
                trimmer.getClass();
            }
            if (end > nextStart) {
                sequence.charAt(end - 1);
                trimmer.getClass();
            }
            // Limit example with "a,b,c" and f=2: the first call returns "a" and sets f=1; the
            // second call finds end=3 but, since f==1, widens end to 5 and returns "b,c"; the
            // third call sees e=-1 and ends.
            int limit = this.f;
            if (limit == 1) {
                end = sequence.length();
                this.e = -1;
                if (end > nextStart) {
                    sequence.charAt(end - 1);
                    trimmer.getClass();
                }
            } else {
                this.f = limit - 1;
            }
            return sequence.subSequence(nextStart, end).toString();
        }
        // Sets the inherited state so b_2.hasNext reports no more elements.
        a = AbstractIterator$State.DONE;
        return null;
    }
}
