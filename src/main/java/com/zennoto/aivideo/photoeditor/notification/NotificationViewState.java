package com.zennoto.aivideo.photoeditor.notification;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k0_2;
import androidx.lifecycle.i0_2;

public final class NotificationViewState extends i0_2 {
    /**
     * A boxed Long, so an unset cursor (null) can be told apart from a cursor of zero.
     */
    public Long cursor;
    public boolean loading;
    public final androidx.compose.runtime.snapshots.r_2 notifications = new androidx.compose.runtime.snapshots.r_2();
    /**
     * All three visibility flags start out hidden.
     */
    public final k0_2 dialogVisible = b_2.y(Boolean.FALSE);
    public final k0_2 sheetVisible = b_2.y(Boolean.FALSE);
    public final k0_2 logoutVisible = b_2.y(Boolean.FALSE);
}
