package com.zennoto.aivideo.photoeditor.main;

import androidx.compose.runtime.internal.c_2;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public abstract class MainComposables {

  // Both constants are created once, when the class loads, and every use shares them.
  public static final c_2 contentLambdaOne = new c_2(755899116, BadgeSlotContent.BADGE, false);

  public static final c_2 contentLambdaTwo = new c_2(134710911, BadgeSlotContent.BADGED_BOX, false);
}
