/*
 * Publishes two ComposableLambda singletons, each built once at class load from one
 * BillingRecordComposableLambda constant, under its own fixed integer key and with the tracked
 * argument false.
 */
package com.zennoto.aivideo.photoeditor.billingrecord;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BillingRecordComposables {

    public static final ComposableLambda BILLING_SCREEN_LAMBDA =
            ComposableLambdaKt.composableLambdaInstance(-777932149, false, BillingRecordComposableLambda.SCREEN);

    public static final ComposableLambda BILLING_PREVIEW_LAMBDA =
            ComposableLambdaKt.composableLambdaInstance(1175933744, false, BillingRecordComposableLambda.PREVIEW);
}
