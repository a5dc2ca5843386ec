/*
 * Memoizes a D_2 with double-checked locking. Volatile field a holds the delegate until the first
 * successful get, then holds the sentinel c. Field b caches the value and is written before the
 * volatile write to a. A thread that sees the sentinel therefore also sees b. If the delegate
 * throws, a keeps the delegate and a later get tries again.
 */
package com.google.common.base;

/**
 * 记忆化：首次 get() 时调用委托并缓存结果，之后直接返回缓存值。
 */
public final class E_2 implements D_2 {
    public static final androidx.media3.exoplayer.n_2 c = new androidx.media3.exoplayer.n_2(1);
    public volatile D_2 a;
    public Object b;

    @Override
    public final Object get() {
        // 情况 1：已取过值时只读，无需锁
        // 情况 2：取值后就丢弃委托，用标识 c 代替
        D_2 delegate = this.a;
        androidx.media3.exoplayer.n_2 sentinel = E_2.c;
        if (delegate != sentinel) {
            synchronized (this) {
                if (this.a != sentinel) {
                    // 获取 value
                    Object value = b = this.a.get();

                    // 无需保存委托
                    this.a = sentinel;

                    return value;
                }
            }
        }
        // Reached once either check saw the sentinel; the earlier volatile read of a makes the
        // cached b visible here.
        return b;
    }

    @Override
    public final String toString() {
        Object delegate = this.a;
        return "Suppliers.memoize("
                + (delegate == c ? "<supplier that returned " + b + ">" : delegate)
                + ")";
    }
}
