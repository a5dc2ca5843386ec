/*
 * Lets one class serve as two composable callbacks, each taking a Composer and an int flags value
 * and returning kotlin.Unit. The index field picks the branch. Index 0 calls the activity's
 * Content with the stored key. Any other index builds a new index-0 instance with the same
 * activity and key, wraps it in h_2.d and hands that to b_2.a, so the outer callback nests the
 * inner one.
 */
package com.zennoto.aivideo.photoeditor.image2video;

import androidx.compose.foundation.i0_2;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.h_2;

public final class ActivityContentLambda implements functions.BinaryLambda {
    public final int index;
    public final VAImageToVideoActivity activity;
    public final String key;

    public ActivityContentLambda(VAImageToVideoActivity vAImageToVideoActivity, String str, int i) {
        this.index = i;
        this.activity = vAImageToVideoActivity;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.index) {
            case 0:
                // Skip composition when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.D()) {
                        composerImpl.U();
                        break;
                    }
                }
                int i = VAImageToVideoActivity.$stable;
                this.activity.Content(this.key, composer, 0);
                break;
            default:
                // This is the same skip test as case 0, applied before the wrapper is built.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer;
                    if (composerImpl2.D()) {
                        composerImpl2.U();
                        break;
                    }
                }
                // Each call creates a fresh index-0 callback that shares this instance's activity
                // and key, so both levels render the same key.
                b_2.a(i0_2.a.a(null), h_2.d(-100892800, new ActivityContentLambda(this.activity, this.key, 0), composer), composer, 56);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
