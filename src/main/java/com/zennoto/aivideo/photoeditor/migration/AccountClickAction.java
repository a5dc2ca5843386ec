/*
 * Runs one of two callbacks on click, picked by the signed-in flag fixed at construction. Variant
 * 0 only dispatches. Any other variant first calls M_2.x with the account click labels and then
 * dispatches the same way.
 */
package com.zennoto.aivideo.photoeditor.migration;

import androidx.compose.material3.M_2;

import util.ZeroArgAction;

import kotlin.Unit;

public final class AccountClickAction implements ZeroArgAction {
  public final int variant;
  public final boolean isSignedIn;
  public final ZeroArgAction onSignedIn;
  public final ZeroArgAction onSignedOut;

  public AccountClickAction(
      boolean isSignedIn,
      ZeroArgAction onSignedIn,
      ZeroArgAction onSignedOut,
      int variant) {
    this.variant = variant;
    this.isSignedIn = isSignedIn;
    this.onSignedIn = onSignedIn;
    this.onSignedOut = onSignedOut;
  }

  @Override
  public final Object invoke() {
    // Every branch runs exactly one callback and returns Unit, so a caller sees the same result
    // for either variant.
    switch (variant) {
      case 0:
        (this.isSignedIn ? this.onSignedIn : this.onSignedOut).invoke();
        return Unit.INSTANCE;
      default:
        M_2.x("click", "account", "home_page_click");
        if (isSignedIn) this.onSignedIn.invoke();
        else this.onSignedOut.invoke();
        return Unit.INSTANCE;
    }
  }
}
