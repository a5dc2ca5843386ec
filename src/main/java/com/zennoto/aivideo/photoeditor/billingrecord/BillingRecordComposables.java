package com.zennoto.aivideo.photoeditor.billingrecord;

import androidx.compose.runtime.internal.c_2;

/**
 * Holds one shared holder per lambda variant. The preview variant renders BILLING_SCREEN_LAMBDA.
 */
public abstract class BillingRecordComposables {

    public static final c_2 BILLING_SCREEN_LAMBDA =
            new c_2(-777932149, BillingRecordComposableLambda.SCREEN, false);

    public static final c_2 BILLING_PREVIEW_LAMBDA =
            new c_2(1175933744, BillingRecordComposableLambda.PREVIEW, false);
}
