/*
 * Each invoke takes the composer from the first argument and calls AI_FLOW_MAIN_ENTRY on the
 * stored activity. The second argument is cast to Integer, which throws ClassCastException for any
 * other type.
 */
package com.zennoto.aivideo.photoeditor.main;

import util.BinaryLambda;

import kotlin.Unit;

/** Re-runs the AI-flow main entry composable. */
public final class MainActivityContentLambda implements BinaryLambda {
  public final VAMainActivity activity;

  public MainActivityContentLambda(VAMainActivity activity, int flags) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object value1, Object value2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value1;
    ((Integer) value2).intValue();
    // The value b_2.I(1) is passed whatever value2 held.
    activity.AI_FLOW_MAIN_ENTRY(composer, androidx.compose.runtime.b_2.I(1));
    return Unit.INSTANCE;
  }
}
