/*
 * Lets one class render one of three composables. ActionButton, SwitchAccountDialog or
 * SwitchAccountContent is chosen by mode, and each gets the same cancel action, confirm action,
 * composer and tag.
 */
package com.zennoto.aivideo.photoeditor.image2video;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;
import com.zennoto.aivideo.photoeditor.mine.dialogs.MineDialogsKt;

public final class DialogActionLambda implements functions.BinaryLambda {
    public final int mode;
    public final functions.ZeroArgAction onCancel;
    public final functions.ZeroArgAction onConfirm;
    public final String tag;

    /**
     * This constructor ignores i and always sets mode 0, so an instance built here can only reach
     * ActionButton.
     */
    public DialogActionLambda(int i, functions.ZeroArgAction zeroArgAction, functions.ZeroArgAction zeroArgAction2, String str) {
        mode = 0;
        onCancel = zeroArgAction;
        onConfirm = zeroArgAction2;
        tag = str;
    }

    /**
     * This constructor ignores i and takes the mode from i2: 0 selects ActionButton, 1 selects
     * SwitchAccountDialog and any other value selects SwitchAccountContent.
     */
    public DialogActionLambda(String str, functions.ZeroArgAction zeroArgAction, functions.ZeroArgAction zeroArgAction2, int i, int i2) {
        mode = i2;
        onCancel = zeroArgAction;
        onConfirm = zeroArgAction2;
        tag = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                // Mode 0 passes b_2.I(49), while both dialog branches pass b_2.I(1).
                int changedFlags = b_2.I(49);
                functions.ZeroArgAction zeroArgAction = onConfirm;
                String str = tag;
                Image2VideoScreenKt.ActionButton(changedFlags, onCancel, zeroArgAction, composer, str);
                break;
            case 1:
                MineDialogsKt.SwitchAccountDialog(b_2.I(1), onCancel, onConfirm, composer, tag);
                break;
            default:
                MineDialogsKt.SwitchAccountContent(b_2.I(1), onCancel, onConfirm, composer, tag);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
