package com.google.gson.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zennoto.aivideo.photoeditor.task.MediaItem;
import com.zennoto.aivideo.photoeditor.task.VATaskDetailActivity;
import com.zennoto.aivideo.photoeditor.vip.VASubscriptionActivity;
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource;

/**
 * App code that the minifier merged into a class of a library package (the library has no such
 * class): helpers that open the app's pages.
 */
public final class b_2 {

    /** VASubscriptionActivity.start(context, source) with its defaults (mask 2). */
    public static void A(Context context, SubscriptionPageSource source, int defaults) {
        VASubscriptionActivity.start(context, source);
    }

    /** VATaskDetailActivity.start: the result page of a task with its media items. */
    public static void z(Context context, String taskId, String categoryId, String templateId,
                         java.util.List<MediaItem> items, boolean fromHistory, boolean isEvaluate) {
        VATaskDetailActivity.start(context, taskId, categoryId, templateId, items, fromHistory, isEvaluate);
    }

    /**
     * Opens the result page of a failed task (a history card): VATaskDetailActivity with the
     * failure flag and the refunded diamonds, as the generating screens open it.
     */
    public static void C(int diamond, Context context, String taskId) {
        Intent intent = new Intent(context, VATaskDetailActivity.class)
                .putExtra(VATaskDetailActivity.EXTRA_TASK_ID, taskId)
                .putExtra(VATaskDetailActivity.EXTRA_FAILURE, true)
                .putExtra("extra_diamond", diamond);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
