/*
 * A single no-argument action for two upload-screen buttons. Both branches first record a click
 * through Image2ImageViewModel.trackUploadClick with their own label. Then id 0 finishes the host
 * Activity and any other id launches a PickVisualMediaRequest through an activity result launcher.
 * The stored holder object must match the branch.
 */
package com.zennoto.aivideo.photoeditor.image2image;

import android.app.Activity;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackOrPickAction implements Function0 {
    /**
     * Must be a Context when lambdaId is 0 and a ManagedActivityResultLauncher otherwise. Each
     * branch casts it without a check, so a mismatch throws ClassCastException.
     */
    public final Object $contextHolder;
    public final Image2ImageViewModel $viewModel;
    // 0 closes the screen, anything else opens the image picker.
    public final int lambdaId;

    public BackOrPickAction(Image2ImageViewModel $viewModel, Object $contextHolder, int lambdaId) {
        this.lambdaId = lambdaId;
        this.$viewModel = $viewModel;
        this.$contextHolder = $contextHolder;
    }

    @Override
    public final Object invoke() {
        if (lambdaId != 0) {
            // The click is tracked before the request is built, so it is recorded even if the
            // launch fails.
            this.$viewModel.trackUploadClick("upload_area");
            c.c_2 iImageOnly = c.c_2.a;
            androidx.activity.result.PickVisualMediaRequest iPhotoMediaRequest = new androidx.activity.result.PickVisualMediaRequest();
            // A new request object is built on each invoke and its a field is set to c.c_2.a
            // before the launcher's a method receives it.
            iPhotoMediaRequest.a = iImageOnly;
            ((androidx.activity.compose.ManagedActivityResultLauncher) this.$contextHolder).a(iPhotoMediaRequest);
        } else {
            this.$viewModel.trackUploadClick("return");
            Context currentContext = (Context) this.$contextHolder;
            Activity hostActivity;
            // A Context that is not an Activity leaves hostActivity null, so the tap is tracked
            // but nothing is closed.
            if (currentContext instanceof Activity) {
                hostActivity = (Activity) currentContext;
            } else {
                hostActivity = null;
            }
            if (hostActivity != null) {
                hostActivity.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
