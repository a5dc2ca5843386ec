/*
 * Serves two sign-in composables from one class, chosen by kind: kind 0 draws one day card through
 * SignInBottomSheetKt.DayCard with flags from 1, and any other kind draws the whole
 * SignInBottomSheet with flags from 385. In both, the Composer comes from the first invoke
 * argument and the second is only unboxed.
 */
package com.zennoto.aivideo.photoeditor.signin;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.protobuf.GeneratedMessageLite;
import com.zennoto.aivideo.photoeditor.user.UserProto;

import functions.BinaryLambda;
import functions.ZeroArgAction;

import kotlin.Unit;

public final class NewbieRewardLambda implements BinaryLambda {
    public final Object DayCard;
    public final GeneratedMessageLite data;
    public final Object info;
    public final int kind;

    /**
     * kind comes from the last argument; the fourth int is not kept.
     */
    public NewbieRewardLambda(GeneratedMessageLite generatedMessageLite, Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.data = generatedMessageLite;
        this.DayCard = obj;
        this.info = obj2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // For kind 0, data is a NewbieRewardDayInfo, DayCard a DayCardState and info a Modifier. For
        // any other kind, data is a NewbieRewardResponse, DayCard a String and info a
        // ZeroArgAction.
        switch (this.kind) {
            // The three stored objects are cast to the kind-0 types here, so a kind paired with
            // the wrong payload throws ClassCastException.
            case 0:
                Composer composerLike = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = androidx.compose.runtime.b_2.I(1);
                SignInBottomSheetKt.DayCard((UserProto.NewbieRewardDayInfo) this.data, (DayCardState) this.DayCard, (Modifier) this.info, composerLike, flags);
                return Unit.INSTANCE;
            default:
                Composer composerLike2 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags2 = androidx.compose.runtime.b_2.I(385);
                SignInBottomSheetKt.SignInBottomSheet((UserProto.NewbieRewardResponse) this.data, (String) this.DayCard, (ZeroArgAction) this.info, composerLike2, flags2);
                return Unit.INSTANCE;
        }
    }
}
