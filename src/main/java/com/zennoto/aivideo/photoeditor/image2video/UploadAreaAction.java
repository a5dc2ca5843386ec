/*
 * Serves as a zero-argument action whose mode decides both the payload type and the effect. Modes
 * 0 and 1 call trackGenerateClick with "upload_area" and then pass 0 or 1 to a ContentRenderer
 * payload. Any other mode calls trackGenerateClick with "return" and finishes the payload Context
 * when it is an Activity.
 */
package com.zennoto.aivideo.photoeditor.image2video;

import android.app.Activity;
import android.content.Context;

public final class UploadAreaAction implements functions.ZeroArgAction {
    public final int mode;
    public final Image2VideoViewModel viewModel;
    public final Object payload;

    public UploadAreaAction(Image2VideoViewModel viewModel, Object payload, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Tracking runs before the renderer, so the click is recorded even if the renderer
                // throws.
                this.viewModel.trackGenerateClick("upload_area");
                Integer value2 = 0;
                ((functions.ContentRenderer) this.payload).invoke(value2);
                break;
            case 1:
                this.viewModel.trackGenerateClick("upload_area");
                Integer value = 1;
                ((functions.ContentRenderer) this.payload).invoke(value);
                break;
            default:
                this.viewModel.trackGenerateClick("return");
                Context context = (Context) this.payload;
                Activity activity = null;
                // A null payload or a Context that is not an Activity fails this test, so only the
                // tracking call has an effect.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    activity.finish();
                    break;
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
