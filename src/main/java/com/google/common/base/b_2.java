/*
 * Iterator base in which the subclass a() computes the next element into b. State a goes from
 * NOT_READY to READY on hasNext and back to NOT_READY on next. It becomes DONE when a() says so,
 * and stays FAILED if a() throws.
 */
package com.google.common.base;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * 状态机。懒加载，用到时再计算下一个元素。
 */
public abstract class b_2 implements Iterator {
    public Object b;
    public AbstractIterator$State a = AbstractIterator$State.NOT_READY;

    // 计算下一个元素；没有更多元素时把 a 设为 DONE
    public abstract Object a();

    @Override
    public final boolean hasNext() {
        AbstractIterator$State current = this.a;
        AbstractIterator$State failed = AbstractIterator$State.FAILED;
        // Rejects any use after a() threw, since the state was left FAILED.
        z_2.t(current != failed);
        switch (this.a) {
            case DONE:
                return false;
            // Repeated hasNext calls in READY return true without computing another element.
            case READY:
                break;
            default:
                // Setting FAILED before calling a() means an exception escaping a() leaves the
                // iterator unusable.
                this.a = failed; // temporary pessimism
                b = a();
                if (this.a != AbstractIterator$State.DONE) {
                    this.a = AbstractIterator$State.READY;
                    break;
                }
                return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting to NOT_READY makes the next hasNext compute a fresh element; clearing b drops
        // the iterator's reference to the returned one.
        a = AbstractIterator$State.NOT_READY;
        Object result = this.b;
        this.b = null;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
