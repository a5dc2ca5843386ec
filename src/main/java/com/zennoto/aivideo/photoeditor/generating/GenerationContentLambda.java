/*
 * Supplies the composable body of the generation screen in two layers. The default variant wraps
 * the screen in GenderScaffold.Content and passes a nested instance of this class with variant 0
 * as its content. Variant 0 then reads the activity's GeneratingProgressViewModel and draws
 * GeneratingHeader with the stored value when showErrorDialog is true, or calls a_2.d otherwise.
 */
package com.zennoto.aivideo.photoeditor.generating;

import kotlin.Unit;

import app.lambda.LazyInitializer;
import scaffold.GenderScaffold;
import util.BinaryLambda;
import util.ZeroArgAction;

public final class GenerationContentLambda implements BinaryLambda {
    // Selects which composable body this lambda renders.
    public final int variant;
    /**
     * Its viewModelDelegate supplies the GeneratingProgressViewModel that variant 0 reads.
     */
    public final VAGenerationActivity activity;
    public final int value;

    public GenerationContentLambda(VAGenerationActivity activity, int value, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        int value = this.value;
        VAGenerationActivity activity = this.activity;
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                    // composer.D() is consulted only when the low two bits of the Integer equal 2
                    // (for example 6, since 6 & 3 is 2). If D() returns true, U() is called and
                    // nothing else is drawn.
                    if ((((Number) p1).intValue() & 3) == 2) {
                        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
                        if (composer1.D()) {
                            composer1.U();
                            return unit;
                        }
                    }
                    int initialState = VAGenerationActivity.INITIAL_STATE;
                    // A true value selects the header branch; false calls a_2.d with a null first
                    // argument and with 0 and 1 as the trailing ints.
                    if ((Boolean) ((GeneratingProgressViewModel) activity.viewModelDelegate.getValue()).showErrorDialog.getValue()) {
                        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                        composer2.a0(2023640440);
                        composer2.a0(-1874381899);
                        Object rememberedValue = composer2.O();
                        // A LazyInitializer(19) is built only when O() returns k_2.a, and it is
                        // then passed to l0. Otherwise the object that O() returned is cast and
                        // used as the header action.
                        if (rememberedValue == androidx.compose.runtime.k_2.a) {
                            rememberedValue = new LazyInitializer(19);
                            composer2.l0(rememberedValue);
                        }
                        ZeroArgAction action = (ZeroArgAction) rememberedValue;
                        composer2.p(false);
                        // The header gets null as its modifier and 48 as its last argument.
                        GeneratingComposables2.GeneratingHeader(value, action, null, composer2, 48);
                        composer2.p(false);
                    } else {
                        androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                        composer3.a0(2023731735);
                        androidx.compose.foundation.draganddrop.a_2.d(null, composer3, 0, 1);
                        composer3.p(false);
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) p0;
                    if ((((Number) p1).intValue() & 3) == 2) {
                        androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composer4;
                        if (composer5.D()) {
                            composer5.U();
                            return unit;
                        }
                    }
                    // The nested lambda is built from this same activity and value, so both layers
                    // read the same state.
                    GenderScaffold.Content(false, false,
                            androidx.compose.runtime.internal.h_2.d(606325691, new GenerationContentLambda(activity, value, 0), composer4),
                            composer4, 384, 3);
                    return unit;
                }
        }
    }
}
