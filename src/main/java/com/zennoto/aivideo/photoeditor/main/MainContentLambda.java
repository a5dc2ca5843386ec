package com.zennoto.aivideo.photoeditor.main;

import androidx.compose.runtime.Composer;

import gender.GenderScaffold;
import util.BinaryLambda;

import kotlin.Unit;

/** Main Compose entry: the AI-flow entry alone, or wrapped in the app scaffold. */
public final class MainContentLambda implements BinaryLambda {
  public final int switchIndex;
  public final VAMainActivity activity;

  public MainContentLambda(VAMainActivity activity, int switchIndex) {
    this.switchIndex = switchIndex;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object value1, Object value2) {
    // Index 0 draws the entry directly. Any other index wraps a new index-0 instance in
    // GenderScaffold, so the nesting stops after one level.
    switch (switchIndex) {
      case 0:
        {
          Composer composer;
          // The mask test runs first, so value1 is cast to Composer only when the low two bits of
          // value2 equal 2.
          if ((((Number) value2).intValue() & 3) == 2 && (composer = (Composer) value1).D()) {
            composer.U();
          } else {
            activity.AI_FLOW_MAIN_ENTRY((Composer) value1, 0);
          }
          return Unit.INSTANCE;
        }
      default:
        {
          Composer composer;
          if ((((Number) value2).intValue() & 3) == 2 && (composer = (Composer) value1).D()) {
            composer.U();
          } else {
            GenderScaffold.render(
                false,
                false,
                androidx.compose.runtime.internal.h_2.d(
                    -1472815820,
                    new MainContentLambda(activity, 0),
                    (Composer) value1),
                (Composer) value1,
                384,
                3);
          }
          return Unit.INSTANCE;
        }
    }
  }
}
