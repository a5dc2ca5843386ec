/*
 * Gives four composable calls one two-argument lambda shape, chosen by kind. Kind 0 calls
 * GeneratingUi.TintedSurface, 1 calls AuthDialogKt.TintedSurface and 2 calls
 * VerifyCodeDialogKt.VerifyCodeTextField, each with key and a Modifier. Any other kind calls
 * MigrationUiKt.HintText with a String and key.
 */
package com.zennoto.aivideo.photoeditor.migration;

import com.zennoto.aivideo.photoeditor.mine.dialogs.AuthDialogKt;
import com.zennoto.aivideo.photoeditor.mine.dialogs.VerifyCodeDialogKt;

import util.BinaryLambda;

import kotlin.Unit;

public final class DialogContentLambda implements BinaryLambda {
  public final int kind;
  /**
   * Holds the long given to either constructor; in the first one it arrives as nowMs.
   */
  public final long key;
  /**
   * Typed Object because it holds a Modifier for kinds 0 to 2 and a String for kind 3, and the
   * casts in invoke rely on that pairing.
   */
  public final Object content;

  public DialogContentLambda(
      long nowMs,
      androidx.compose.ui.Modifier modifier,
      int changedInstance,
      int kind) {
    this.kind = kind;
    this.key = nowMs;
    this.content = modifier;
  }

  public DialogContentLambda(
      String content, long value2, int kind) {
    // Kind is always 3 here, so invoke takes the default HintText branch and casts content to
    // String.
    this.kind = 3;
    this.content = content;
    this.key = value2;
  }

  @Override
  public final Object invoke(Object value1, Object value2) {
    int kind = this.kind;
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value1;
    ((Integer) value2).intValue();
    // Kinds 0 to 2 pass b_2.I(55) and the default passes b_2.I(49), whatever value2 held.
    switch (kind) {
      case 0:
        GeneratingUi.TintedSurface(
            this.key,
            (androidx.compose.ui.Modifier) this.content,
            composer,
            androidx.compose.runtime.b_2.I(55));
        return Unit.INSTANCE;
      case 1:
        AuthDialogKt.TintedSurface(
            this.key,
            (androidx.compose.ui.Modifier) this.content,
            composer,
            androidx.compose.runtime.b_2.I(55));
        return Unit.INSTANCE;
      case 2:
        VerifyCodeDialogKt.VerifyCodeTextField(
            this.key,
            (androidx.compose.ui.Modifier) this.content,
            composer,
            androidx.compose.runtime.b_2.I(55));
        return Unit.INSTANCE;
      default:
        MigrationUiKt.HintText(
            (String) this.content, this.key, composer, androidx.compose.runtime.b_2.I(49));
        return Unit.INSTANCE;
    }
  }
}
