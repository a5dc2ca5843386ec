/*
 * Builds a table once, at class load, indexed by UserProto.VipType ordinal, mapping VIP to 1,
 * S_VIP to 2 and LIFETIME_SVIP to 3, with 0 for every other constant.
 */
package com.zennoto.aivideo.photoeditor.mine.dialogs;

import com.zennoto.aivideo.photoeditor.user.UserProto;

public abstract class VipTypeSwitchMap {
    public static final int[] $SwitchMap$com$zennoto$aivideo$photoeditor$user$UserProto$VipType;

    static {
        int[] is = new int[UserProto.VipType.values().length];
        // Each constant is set in its own try, so if one is missing from the loaded enum, only
        // that entry stays 0 and the others are still filled.
        try {
            is[UserProto.VipType.VIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[UserProto.VipType.S_VIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[UserProto.VipType.LIFETIME_SVIP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zennoto$aivideo$photoeditor$user$UserProto$VipType = is;
    }
}
