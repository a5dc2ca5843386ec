package com.zennoto.aivideo.photoeditor.mine.dialogs;

import android.content.Context;

import androidx.compose.foundation.gestures.L0_2;
import androidx.compose.foundation.text.r0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Pointer input handler that hands the captured state, text style, context and both strings to an
 * r0_2 built with selector 2.
 */
public final class PointerTapHandler implements PointerInputEventHandler {
    public final Context context;
    public final String primaryText;
    public final MutableState pointerState;
    public final androidx.compose.ui.text.AnnotatedString textStyle;
    public final String secondaryText;

    public PointerTapHandler(MutableState mutableBoolState, androidx.compose.ui.text.AnnotatedString h_2Var, Context context, String str, String str2) {
        this.pointerState = mutableBoolState;
        this.textStyle = h_2Var;
        this.context = context;
        this.primaryText = str;
        this.secondaryText = str2;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope u_2Var, Continuation continuation) {
        // A fresh r0_2 is built on each invocation over the same captured values.
        Object obj =  L0_2.g(u_2Var, null, null, new r0_2(this.pointerState, textStyle, this.context, this.primaryText, this.secondaryText, 2), continuation, 7);
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends; any other result
        // becomes Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
