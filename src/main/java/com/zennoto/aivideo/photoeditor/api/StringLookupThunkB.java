/*
 * Same pattern as StringLookupThunkA with eleven literals: the index picks one, CipherUtils.decode
 * runs on every invoke, and the result is returned.
 */
package com.zennoto.aivideo.photoeditor.api;

import a5.ZeroArgAction;
import c5.CipherUtils;

public final class StringLookupThunkB implements ZeroArgAction {

   /**
    * Cases cover 0 to 9; index 10, used by ApiStrings.lookupS, and any other value reach the
    * default.
    */
   public final int index;

   public StringLookupThunkB(int index) {
      this.index = index;
   }

   @Override
   public Object invoke() {
      Object result;
      switch(this.index) {
      case 0:
         result = CipherUtils.decode("");
         break;
      case 1:
         result = CipherUtils.decode("");
         break;
      case 2:
         result = CipherUtils.decode("");
         break;
      case 3:
         result = CipherUtils.decode("");
         break;
      case 4:
         result = CipherUtils.decode("");
         break;
      case 5:
         result = CipherUtils.decode("");
         break;
      case 6:
         result = CipherUtils.decode("");
         break;
      case 7:
         result = CipherUtils.decode("");
         break;
      case 8:
         result = CipherUtils.decode("");
         break;
      case 9:
         result = CipherUtils.decode("");
         break;
      default:
         result = CipherUtils.decode("");
      }

      return result;
   }
}
