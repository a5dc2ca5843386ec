/*
 * Handles a redeem button press. It calls M_2.w with the click label, then sets redeemState to
 * RedeemingState before any other work. Next it builds a block holding the code state, code text,
 * redeem state and message text, and passes it with the scope to A.x.
 */
package com.zennoto.aivideo.photoeditor.migration;

import androidx.compose.material3.M_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;

import kotlinx.coroutines.A;
import kotlinx.coroutines.CoroutineScope;

import sentinels.Sentinel;
import util.ZeroArgAction;

public final class RedeemButtonClickAction implements ZeroArgAction {
  public final CoroutineScope scope;
  public final MutableState redeemState;
  public final MutableState codeState;
  public final String codeText;
  public final String messageText;

  public RedeemButtonClickAction(
      CoroutineScope scope,
      MutableState redeemState,
      MutableState codeState,
      String codeText,
      String messageText) {
    this.scope = scope;
    this.redeemState = redeemState;
    this.codeState = codeState;
    this.codeText = codeText;
    this.messageText = messageText;
  }

  @Override
  public final Object invoke() {
    Object sentinel = Sentinel.VALUE;
    M_2.w("migration_redeem_button_click");
    RedeemingState redeemingState = RedeemingState.INSTANCE;
    Brush gradientBrush = MigrationUiKt.gradientBrush;
    MutableState redeemState = this.redeemState;
    // This runs before the block is built, so readers of redeemState see RedeemingState from the
    // moment of the click.
    redeemState.setValue(redeemingState);
    String codeText = this.codeText;
    String messageText = this.messageText;
    MutableState codeState = this.codeState;
    // The block gets the same redeemState object that was just set, not a copy of its value.
    RedeemCodeDialogKt$RedeemCodeDialog$4$2$1$2$1$1 block =
        new RedeemCodeDialogKt$RedeemCodeDialog$4$2$1$2$1$1(
            codeState, codeText, redeemState, messageText, null);
    A.x(this.scope, null, null, block, 3);
    return Unit.INSTANCE;
  }
}
