/*
 * Two-argument composable callback over two stored objects whose types depend on actionId. With id
 * 0 the receiver is a Uri and the argument a Bitmap, both passed to
 * Template2VideoComposables.showPreviewImage. Otherwise the receiver is a
 * VATemplateToVideoActivity and the argument a Template2VideoViewModel passed to its PageContent.
 * A mismatched pair only fails with ClassCastException when invoke runs.
 */
package com.zennoto.aivideo.photoeditor.template2video;

import android.graphics.Bitmap;
import android.net.Uri;

public final class TemplateContent implements a5.BinaryLambda {
    public final int actionId;
    public final Object receiver;
    public final Object argument;

    public TemplateContent(Object receiver, Object argument, int flags, int actionId) {
        this.actionId = actionId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object argumentValue = this.argument;
        Object receiverValue = this.receiver;
        switch (this.actionId) {
            case 0:
                androidx.compose.runtime.Composer composerState = (androidx.compose.runtime.Composer) composer;
                ((Integer) changedFlags).getClass();
                // These casts let null through, so a null Uri or Bitmap reaches showPreviewImage
                // unchecked.
                Template2VideoComposables.showPreviewImage((Uri) receiverValue, (Bitmap) argumentValue, composerState, androidx.compose.runtime.b_2.I(1));
                return unit;
            default:
                androidx.compose.runtime.Composer composerState2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changedFlags).getClass();
                int zero = VATemplateToVideoActivity.ZERO;
                ((VATemplateToVideoActivity) receiverValue).PageContent((Template2VideoViewModel) argumentValue, composerState2, androidx.compose.runtime.b_2.I(1));
                return unit;
        }
    }
}
