/*
 * Builds a table once, at class load, indexed by UserProto.LoginType ordinal, in which GOOGLE
 * holds 1 and every other constant holds 0.
 */
package com.zennoto.aivideo.photoeditor.mine;

import com.zennoto.aivideo.photoeditor.user.UserProto;

public abstract class LoginTypeSwitchMap {
    public static final int[] $SwitchMap$com$zennoto$aivideo$photoeditor$user$UserProto$LoginType;

    static {
        int[] is = new int[UserProto.LoginType.values().length];
        // If GOOGLE is absent from the loaded enum, the NoSuchFieldError is swallowed and the
        // table stays all zeros instead of failing class load.
        try {
            is[UserProto.LoginType.GOOGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zennoto$aivideo$photoeditor$user$UserProto$LoginType = is;
    }
}
