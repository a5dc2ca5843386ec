/*
 * Shows top-of-screen toasts and hands task-done notices to a background block. showToast does
 * nothing when TopToastManager has no current activity. Otherwise it wraps both ints and that
 * activity in a TopToastData and shows it.
 */
package com.zennoto.aivideo.photoeditor.ui.toast;

import android.app.Activity;

import androidx.compose.ui.text.n_2;

import coroutines.AppDispatchers;
import coroutines.DispatcherHolder;

import kotlinx.coroutines.A;
import kotlinx.coroutines.I_2;

public final class AiGenerationStatusManager {

    public static final com.google.gson.internal.b_2 lock = new com.google.gson.internal.b_2(7);
    public static volatile AiGenerationStatusManager instance;

    public static void showToast(int i, int i2) {
        TopToastManager topToastManager = TopToastManager.instance;
        // Read into a local once, so the null check and the later use see the same activity.
        Activity activity = TopToastManager.currentActivity;
        if (activity != null) {
            TopToastManager.show(new TopToastData(new n_2(i, activity, i2, 1)));
        }
    }

    public final void notifyUserTaskDone(String templateName) {
        DispatcherHolder dispatcherHolder = I_2.a;
        // Hands a block that carries the template name and this manager to helpers, together with
        // AppDispatchers.dispatcher.
        A.x(A.c(AppDispatchers.dispatcher), null, null, new AiGenerationStatusManager$notifyUserTaskDone$1(templateName, this, null), 3);
    }
}
