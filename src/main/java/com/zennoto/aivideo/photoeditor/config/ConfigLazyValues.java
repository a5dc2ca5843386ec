package com.zennoto.aivideo.photoeditor.config;

import kotlin.Lazy;
import kotlin.g;

import app.lambda.LazyInitializer;

public abstract class ConfigLazyValues {
    public static final Lazy lazyInitial = g.b(new LazyInitializer(20));
    public static final Lazy lazyFirst;
    public static final Lazy lazySecond;
    public static final Lazy lazyThird;
    static {
        g.b(new LazyInitializer(29));
        g.b(new ConfigValueSupplier(0));
        g.b(new ConfigValueSupplier(1));
        g.b(new ConfigValueSupplier(2));
        g.b(new ConfigValueSupplier(3));
        g.b(new LazyInitializer(21));
        g.b(new LazyInitializer(22));
        lazyFirst = g.b(new LazyInitializer(23));
        g.b(new LazyInitializer(24));
        lazySecond = g.b(new LazyInitializer(25));
        lazyThird = g.b(new LazyInitializer(26));
        g.b(new LazyInitializer(27));
        g.b(new LazyInitializer(28));
    }

}
