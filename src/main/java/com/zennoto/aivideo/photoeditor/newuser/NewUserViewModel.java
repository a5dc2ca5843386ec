package com.zennoto.aivideo.photoeditor.newuser;

import androidx.lifecycle.i0_2;

public final class NewUserViewModel extends i0_2 {
    /**
     * Starts at 0L. Nothing in this class changes it.
     */
    public final androidx.compose.runtime.i0_2 longState = new androidx.compose.runtime.i0_2(0L);
}
