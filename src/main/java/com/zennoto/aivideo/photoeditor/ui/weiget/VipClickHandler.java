/*
 * Handles a tap on annotated text. It turns the tap position into a text offset through the latest
 * layout held in $textLayoutResult, then looks for a "VIP" annotation at that offset in
 * $layoutResult. It calls $onVipClick only when one is found and $isVipSeenByUser holds false, and
 * it returns Unit in every case.
 */
package com.zennoto.aivideo.photoeditor.ui.weiget;

import functions.ContentRenderer;

import functions.ZeroArgAction;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.N_2;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.p_2;

import position.TapPosition;

public final class VipClickHandler implements ContentRenderer {
    public final int variant;
    public final AnnotatedString $layoutResult;
    public final MutableState $isVipSeenByUser;
    public final ZeroArgAction $onVipClick;
    public final MutableState $textLayoutResult;

    public VipClickHandler(MutableState textLayoutResult, AnnotatedString layoutResult, ZeroArgAction onVipClick, MutableState isVipSeenByUser, int variant) {
        this.variant = variant;

        this.$textLayoutResult = textLayoutResult;
        this.$layoutResult = layoutResult;
        this.$onVipClick = onVipClick;
        this.$isVipSeenByUser = isVipSeenByUser;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a TapPosition; any other type throws ClassCastException.
        TapPosition tap = (TapPosition) obj;
        // Variant 0 and every other variant run the same steps, so the variant passed in does not
        // change behaviour.
        switch (variant) {
            case 0:
                {
                    N_2 layout = (N_2) this.$textLayoutResult.getValue();
                    // The layout state is null until the text has been laid out, so a tap before
                    // that does nothing and still returns Unit.
                    if (layout != null) {
                        long packed = tap.packedValue;
                        // offset is the text position for the tap's packed coordinates. It serves
                        // as both the start and the end of the annotation range query.
                        int offset = layout.b.g(packed);
                        // 点击位置落在 "VIP" 标注上且用户尚未看过时触发回调
                        if (p_2.n0(this.$layoutResult.b("VIP", offset, offset)) != null && !(Boolean) this.$isVipSeenByUser.getValue()) {
                            this.$onVipClick.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    N_2 layout = (N_2) this.$textLayoutResult.getValue();
                    if (layout != null) {
                        long packed = tap.packedValue;
                        int offset = layout.b.g(packed);
                        if (p_2.n0(this.$layoutResult.b("VIP", offset, offset)) != null && !(Boolean) this.$isVipSeenByUser.getValue()) {
                            this.$onVipClick.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

}
