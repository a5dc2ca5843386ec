/*
 * Creates lazy config values when the class is first loaded. Each supplier runs only on the first
 * getValue of its Lazy, and Kotlin's default lazy synchronizes that first computation. Indices 24
 * to 29 go to ConfigValueSupplier and 0 to 12 go to SingletonProvider, in that order.
 */
package com.zennoto.aivideo.photoeditor.util;

import com.zennoto.aivideo.photoeditor.config.ConfigValueSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ConfigLazyHolder {
    public static final Lazy lazyConfig28;
    public static final Lazy lazyConfig29;
    public static final Lazy lazyConfig0;
    public static final Lazy lazyConfig1;
    public static final Lazy lazyConfig2;
    public static final Lazy lazyConfig4;
    public static final Lazy lazyConfig5;
    public static final Lazy lazyConfig6;

    static {
        LazyKt.lazy(new ConfigValueSupplier(24));
        LazyKt.lazy(new ConfigValueSupplier(25));
        LazyKt.lazy(new ConfigValueSupplier(26));
        LazyKt.lazy(new ConfigValueSupplier(27));
        lazyConfig28 = LazyKt.lazy(new ConfigValueSupplier(28));
        lazyConfig29 = LazyKt.lazy(new ConfigValueSupplier(29));
        // SingletonProvider lives in this package, so it needs no import; ConfigLazyHolderSp
        // reuses it with index 13.
        lazyConfig0 = LazyKt.lazy(new SingletonProvider(0));
        lazyConfig1 = LazyKt.lazy(new SingletonProvider(1));
        lazyConfig2 = LazyKt.lazy(new SingletonProvider(2));
        LazyKt.lazy(new SingletonProvider(3));
        lazyConfig4 = LazyKt.lazy(new SingletonProvider(4));
        lazyConfig5 = LazyKt.lazy(new SingletonProvider(5));
        lazyConfig6 = LazyKt.lazy(new SingletonProvider(6));
        LazyKt.lazy(new SingletonProvider(7));
        LazyKt.lazy(new SingletonProvider(8));
        LazyKt.lazy(new SingletonProvider(9));
        LazyKt.lazy(new SingletonProvider(10));
        LazyKt.lazy(new SingletonProvider(11));
        LazyKt.lazy(new SingletonProvider(12));
    }
}
