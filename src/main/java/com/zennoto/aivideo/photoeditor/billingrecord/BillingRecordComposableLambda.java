/*
 * Holds two shared instances, SCREEN and PREVIEW, which BillingRecordComposables wraps as
 * ComposableLambda values. Each call of invoke gets the Composer and a boxed int mask, and both
 * branches skip their work when the composer allows it.
 */
package com.zennoto.aivideo.photoeditor.billingrecord;

import action.BinaryLambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.ThemeKt;

public final class BillingRecordComposableLambda implements BinaryLambda {

    public static final BillingRecordComposableLambda SCREEN = new BillingRecordComposableLambda(0);
    public static final BillingRecordComposableLambda PREVIEW = new BillingRecordComposableLambda(1);
    /**
     * Selects the branch in invoke, and only 0 differs from the rest, so any value other than 0
     * behaves like PREVIEW.
     */
    public final int index;

    public BillingRecordComposableLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 draws the billing screen itself; any other index draws that same screen inside
        // GenderScaffold.Content (the app theme, theme.AppTheme), so PREVIEW depends on BILLING_SCREEN_LAMBDA.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the mask's low two bits equal 2 and the composer
                // reports skipping. For example, a mask of 6 gives 6 & 3 = 2 and may skip, while a
                // mask of 1 gives 1 and draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    BillingRecordUiKt.BillingRecordScreen(null, null, composer, 0);
                return Unit.INSTANCE;
            default:
                Composer $composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping())
                    $composer.skipToGroupEnd();
                else
                    ThemeKt.AppTheme(false, false, (Function2) BillingRecordComposables.BILLING_SCREEN_LAMBDA, $composer, 384, 3);
                return Unit.INSTANCE;
        }
    }
}
