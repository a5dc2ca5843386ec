/*
 * Holds one lazily built value from SingletonProvider with index 13, computed on the first
 * getValue.
 */
package com.zennoto.aivideo.photoeditor.util.sp;

import com.zennoto.aivideo.photoeditor.util.SingletonProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ConfigLazyHolderSp {
  public static final Lazy lazyConfig13 = LazyKt.lazy(new SingletonProvider(
          13));


}
