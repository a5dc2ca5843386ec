/*
 * Installs tap handling on a pointer-input scope by passing a handler to L0_2.g and suspending
 * until it returns. Variants 0 and 1 build a VipClickHandler with the same variant. Any other
 * variant builds a z_2 with 5 and needs a ZeroArgAction in $isVipSeenByUser. A new handler is
 * built on each invoke.
 */
package com.zennoto.aivideo.photoeditor.ui.weiget;

import androidx.compose.foundation.gestures.L0_2;
import androidx.compose.foundation.lazy.grid.z_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.text.AnnotatedString;

import functions.ZeroArgAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class VipPointerInputHandler implements PointerInputEventHandler {
    public final int variant;
    public final AnnotatedString $layoutResult;
    /**
     * Typed as Object because variants 0 and 1 cast it to MutableState, while the default branch casts it
     * to ZeroArgAction. A mismatch throws ClassCastException.
     */
    public final Object $isVipSeenByUser;
    public final ZeroArgAction $onVipClick;
    public final MutableState $textLayoutResult;


    public VipPointerInputHandler(MutableState textLayoutResult, AnnotatedString layoutResult, ZeroArgAction onVipClick, Object isVipSeenByUser, int variant) {

        this.variant = variant;

        this.$textLayoutResult = textLayoutResult;
        this.$layoutResult = layoutResult;
        this.$onVipClick = onVipClick;
        this.$isVipSeenByUser = isVipSeenByUser;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    Object result = L0_2.g(scope, null, null, new VipClickHandler(this.$textLayoutResult, this.$layoutResult, this.$onVipClick, (MutableState) this.$isVipSeenByUser, 0), continuation, 7);
                    // Follows the coroutine suspension protocol: if L0_2.g suspended, the
                    // COROUTINE_SUSPENDED marker goes back to the caller so it can resume later;
                    // any completed result is replaced by Unit.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 1:
                {
                    Object result = L0_2.g(scope, null, null, new VipClickHandler(this.$textLayoutResult, this.$layoutResult, this.$onVipClick, (MutableState) this.$isVipSeenByUser, 1), continuation, 7);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                {
                    // Here the fourth argument is cast to ZeroArgAction, so a MutableState given
                    // with this variant fails with ClassCastException at invoke, not at
                    // construction.
                    Object result = L0_2.g(scope, null, null, new z_2(this.$textLayoutResult, this.$layoutResult, this.$onVipClick, (ZeroArgAction) this.$isVipSeenByUser, 5), continuation, 7);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }

}
