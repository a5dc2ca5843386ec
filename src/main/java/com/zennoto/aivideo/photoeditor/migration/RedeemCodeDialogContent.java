/*
 * Captures the dialog's texts, duration, enabled flag and confirm and dismiss callbacks at
 * construction. On each invoke it forwards them unchanged, in the same order, to
 * GeneratingUi.TransferDialog with the composer from the first argument.
 */
package com.zennoto.aivideo.photoeditor.migration;

import util.BinaryLambda;
import util.ZeroArgAction;

import kotlin.Unit;

public final class RedeemCodeDialogContent implements BinaryLambda {
  public final String name;
  public final String label;
  public final long duration;
  public final String message;
  public final boolean enabled;
  public final ZeroArgAction onConfirm;
  public final ZeroArgAction onDismiss;

  public RedeemCodeDialogContent(
      String text,
      String label,
      long duration,
      String message,
      boolean enabled,
      ZeroArgAction onConfirm,
      ZeroArgAction onDismiss,
      int changedInstance) {
    // The constructor parameter text is stored under the field name.
    this.name = text;
    this.label = label;
    this.duration = duration;
    this.message = message;
    this.enabled = enabled;
    this.onConfirm = onConfirm;
    this.onDismiss = onDismiss;
  }

  @Override
  public final Object invoke(Object value1, Object value2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value1;
    ((Integer) value2).intValue();
    // value2 is cast to Integer but its value plays no part; the last argument is always
    // b_2.I(1572865).
    GeneratingUi.TransferDialog(
        this.name,
        this.label,
        this.duration,
        this.message,
        this.enabled,
        this.onConfirm,
        this.onDismiss,
        composer,
        androidx.compose.runtime.b_2.I(1572865));
    return Unit.INSTANCE;
  }
}
