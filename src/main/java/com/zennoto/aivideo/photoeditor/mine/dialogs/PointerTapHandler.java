/*
 * Each time this pointer-input handler runs for a pointer scope, it passes that scope, the
 * continuation and a new r0_2 to L0_2.g, with the r0_2 built from the captured values. The result
 * of that call is returned unchanged when it is the coroutine suspension marker, and otherwise it
 * becomes Unit.INSTANCE.
 */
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
 * Pointer input handler that hands the captured layout state, annotated text, context and both
 * strings to an r0_2 built with selector 2.
 */
public final class PointerTapHandler implements PointerInputEventHandler {
    public final Context context;
    public final String termsText;
    public final MutableState layoutResult;
    public final androidx.compose.ui.text.AnnotatedString annotatedText;
    public final String privacyText;

    public PointerTapHandler(MutableState layoutResult, androidx.compose.ui.text.AnnotatedString annotatedText, Context context, String termsText, String privacyText) {
        this.layoutResult = layoutResult;
        this.annotatedText = annotatedText;
        this.context = context;
        this.termsText = termsText;
        this.privacyText = privacyText;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, Continuation continuation) {
        // Only the scope and continuation vary between calls. The two nulls and the 7 are fixed.
        Object obj =  L0_2.g(scope, null, null, new r0_2(this.layoutResult, this.annotatedText, this.context, this.termsText, this.privacyText, 2), continuation, 7);
        // Returning COROUTINE_SUSPENDED as-is tells the coroutine machinery the call is still
        // pending and will resume through the continuation. Any completed value is replaced by
        // Unit.INSTANCE because the handler yields no result.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
