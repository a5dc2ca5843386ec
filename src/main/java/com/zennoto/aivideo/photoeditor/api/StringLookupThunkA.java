/*
 * Zero-argument action that, when invoked, passes one of thirty built-in string literals to
 * CipherUtils.decode and returns the result. The literal is chosen by the index fixed at
 * construction, and ApiStrings wraps these thunks in kotlin.Lazy fields, one thunk per index.
 */
package com.zennoto.aivideo.photoeditor.api;

import a5.ZeroArgAction;
import c5.CipherUtils;

public final class StringLookupThunkA implements ZeroArgAction {

   /**
    * Set at construction; 0 to 28 have their own case, and anything else, including 29, takes the
    * default.
    */
   public final int index;

   public StringLookupThunkA(int index) {
      this.index = index;
   }

   @Override
   public Object invoke() {
      Object result;
      // Nothing is cached here: every invoke call runs CipherUtils.decode again, so any reuse of a
      // result depends on the caller.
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
      case 10:
         result = CipherUtils.decode("");
         break;
      case 11:
         result = CipherUtils.decode("");
         break;
      case 12:
         result = CipherUtils.decode("");
         break;
      case 13:
         result = CipherUtils.decode("");
         break;
      case 14:
         result = CipherUtils.decode("");
         break;
      case 15:
         result = CipherUtils.decode("");
         break;
      case 16:
         result = CipherUtils.decode("");
         break;
      case 17:
         result = CipherUtils.decode("");
         break;
      case 18:
         result = CipherUtils.decode("");
         break;
      case 19:
         result = CipherUtils.decode("");
         break;
      case 20:
         result = CipherUtils.decode("");
         break;
      case 21:
         result = CipherUtils.decode("");
         break;
      case 22:
         result = CipherUtils.decode("");
         break;
      case 23:
         result = CipherUtils.decode("");
         break;
      case 24:
         result = CipherUtils.decode("");
         break;
      case 25:
         result = CipherUtils.decode("");
         break;
      case 26:
         result = CipherUtils.decode("");
         break;
      case 27:
         result = CipherUtils.decode("");
         break;
      case 28:
         result = CipherUtils.decode("");
         break;
      // Reached by index 29, which ApiStrings uses for lookupF, and by any negative or larger
      // index.
      default:
         result = CipherUtils.decode("");
      }

      return result;
   }
}
