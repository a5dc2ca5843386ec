/*
 * Two-argument callback that holds a BinaryLambda and, when invoked with a Composer, renders
 * ProfileScreen.Profile with that lambda as its content.
 */
package com.zennoto.aivideo.photoeditor.profile;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ProfileContentWrapper implements functions.BinaryLambda {
    public final functions.BinaryLambda content;

    public ProfileContentWrapper(int i, functions.BinaryLambda binaryLambda) {
        this.content = binaryLambda;
    }

    @Override // functions.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument makes the cast or getClass call throw before
        // anything is rendered.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ProfileScreen.Profile(this.content, composer, b_2.I(7));
        return Unit.INSTANCE;
    }
}
