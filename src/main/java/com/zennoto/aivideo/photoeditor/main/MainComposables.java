/*
 * Builds two shared ComposableLambda instances once, at class load. They come from
 * BadgeSlotContent's BADGE and BADGED_BOX content, and each uses a fixed integer key.
 */
package com.zennoto.aivideo.photoeditor.main;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public abstract class MainComposables {

  public static final ComposableLambda contentLambdaOne = ComposableLambdaKt.composableLambdaInstance(755899116, false, BadgeSlotContent.INSTANCE.getBADGE());

  // historyBadge below is assigned this same object by reference, so both names read one lambda.
  public static final ComposableLambda contentLambdaTwo = ComposableLambdaKt.composableLambdaInstance(134710911, false, BadgeSlotContent.INSTANCE.getBADGED_BOX());

  // The name the bottom bar's history tab (fivestar/RatingContentLambda) reads the badge slot by.
  public static final ComposableLambda historyBadge = contentLambdaTwo;
}
