package com.zennoto.aivideo.photoeditor.composable;

import androidx.compose.foundation.layout.l0_2;
import androidx.compose.runtime.Composer;

import functions.BinaryLambda;

import kotlin.Unit;

public final class SpacerComposableLambda implements BinaryLambda {
    public static final SpacerComposableLambda instance = new SpacerComposableLambda();

    @Override
    public final Object invoke(Object obj, Object composer) {
        Composer composerLike = (Composer) obj;
        Composer composerImpl;
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((((Number) composer).intValue() & 3) == 2 && (composerImpl = composerLike).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.foundation.layout.b_2.f(composerLike, l0_2.g(androidx.compose.ui.m_2.a, 30.0F));
        }
        return Unit.INSTANCE;
    }
}
