/*
 * Compose lambda whose constructor picks between two uses: caseIndex 0 draws FiveStarUi.StarItem
 * with resId, the callback and the action, and caseIndex 1 draws
 * TemplateDetailScreenKt.ReportDialog with the action and the callback.
 */
package com.zennoto.aivideo.photoeditor.fivestar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import com.zennoto.aivideo.photoeditor.templatedetail.TemplateDetailScreenKt;

import functions.BinaryLambda;
import functions.ContentRenderer;
import functions.ZeroArgAction;
import kotlin.Unit;

public final class RatingStarsContent implements BinaryLambda {
    public final int caseIndex;
    public final ZeroArgAction action;
    public final ContentRenderer callback;
    /**
     * First argument to StarItem in case 0; in case 1 it is ORed with 1 and passed through b_2.I
     * as ReportDialog's last argument, so 6 becomes 7.
     */
    public final int resId;

    public RatingStarsContent(int i, ContentRenderer contentRenderer, ZeroArgAction zeroArgAction, int i2) {
        this.caseIndex = 0;
        this.resId = i;
        this.callback = contentRenderer;
        this.action = zeroArgAction;
    }

    @Override // functions.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer intValue = (Integer) obj2;
        switch (this.caseIndex) {
            case 0:
                // getClass() throws NullPointerException on a null second argument, and the other
                // branch's unboxing throws on null too.
                intValue.getClass();
                // Case 0 always passes the fixed value b_2.I(49) rather than anything derived from
                // resId.
                int flags = b_2.I(49);
                ContentRenderer contentRenderer = this.callback;
                ZeroArgAction zeroArgAction = this.action;
                FiveStarUi.StarItem(this.resId, contentRenderer, zeroArgAction, composer, flags);
                return Unit.INSTANCE;
            default:
                intValue.intValue();
                int flags2 = b_2.I(this.resId | 1);
                TemplateDetailScreenKt.ReportDialog(this.action, this.callback, composer, flags2);
                return Unit.INSTANCE;
        }
    }

    public RatingStarsContent(ZeroArgAction zeroArgAction, ContentRenderer contentRenderer, int i) {
        this.caseIndex = 1;
        this.action = zeroArgAction;
        this.callback = contentRenderer;
        this.resId = i;
    }
}
