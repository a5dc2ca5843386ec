/*
 * Iterator with two modes set by the constructor. Mode 0 walks m_2.a and converts each element
 * through m_2.b. Mode 1 wraps each entry of a given delegate in a new g3_2, and calls O3_2.c after
 * each removal. hasNext behaves the same in both modes.
 */
package com.google.common.base;

import com.google.common.collect.O3_2;
import com.google.common.collect.g3_2;

import java.util.Iterator;
import java.util.Map;

/**
 * a 为 0 时逐个转换 m_2 的元素；否则包装 O3_2 的条目，删除时通知 O3_2。
 */
public final class l_2 implements Iterator {
    public final int a;
    public final Object c;
    public final Iterator b;

    public l_2(m_2 source) {
        a = 0;
        this.c = source;
        this.b = source.a.iterator();
    }

    public l_2(O3_2 source, Iterator delegate) {
        a = 1;
        this.c = source;
        this.b = delegate;
    }

    @Override
    public final boolean hasNext() {
        switch (a) {
            case 0:
                return b.hasNext();
            default:
                return b.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (a) {
            case 0:
                // Converts on each next call; nothing is cached, so converting one element twice
                // means calling next twice.
                return ((m_2) this.c).b.convert(b.next());
            default:
                Map.Entry entry = (Map.Entry) b.next();
                ((O3_2) this.c).getClass();
                // A new g3_2 wrapper is made per call, around the delegate's own entry.
                return new g3_2(entry, 1);
        }
    }

    @Override
    public final void remove() {
        switch (a) {
            case 0:
                b.remove();
                return;
            default:
                // The delegate removes first, so c() runs only when that removal did not throw.
                b.remove();
                ((O3_2) this.c).c();
                return;
        }
    }
}
