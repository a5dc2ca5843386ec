/*
 * One-argument callback that forwards a non-null Uri to the stored two-argument function, with
 * null as the second argument. Both actionId branches do exactly this.
 */
package com.zennoto.aivideo.photoeditor.template2video;

import android.net.Uri;

public final class UriResultHandler implements a5.ContentRenderer {
    public final int actionId;
    public final a5.BinaryLambda function;

    public UriResultHandler(int actionId, a5.BinaryLambda onResult) {
        this.actionId = actionId;
        this.function = onResult;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.actionId) {
            case 0:
                Uri uri = (Uri) value;
                // A null value returns Unit without calling the function, so the function never
                // receives a null Uri.
                if (uri != null) {
                    this.function.invoke(uri, null);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Uri uri2 = (Uri) value;
                if (uri2 != null) {
                    this.function.invoke(uri2, null);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
