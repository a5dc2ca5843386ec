/*
 * Receives the Adjust device id callback and forwards the id unchanged to
 * AdjustStarter.onAdidRead.
 */
package com.zennoto.aivideo.photoeditor.api;

import com.adjust.sdk.OnAdidReadListener;

public final class AdidReadListener implements OnAdidReadListener {

   @Override
   public final void onAdidRead(String adid) {
      AdjustStarter.onAdidRead(adid);
   }

}
