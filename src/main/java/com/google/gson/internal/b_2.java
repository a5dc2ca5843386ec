package com.google.gson.internal;

import android.content.Context;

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
}
