/*
 * ViewModel that keeps the notification screen's state across recomposition and configuration
 * changes. The notifications SnapshotStateList is observed by Compose, and the three MutableState
 * flags are built by b_2.y from Boolean.FALSE. cursor is a nullable Long and stays null until
 * something assigns it.
 */
package com.zennoto.aivideo.photoeditor.notification;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModel;

public final class NotificationViewState extends ViewModel {
    public Long cursor;
    public boolean loading;
    public final SnapshotStateList<NotificationProto.UserNotification> notifications = new SnapshotStateList<>();
    public final MutableState<Boolean> dialogVisible = b_2.y(Boolean.FALSE);
    public final MutableState<Boolean> sheetVisible = b_2.y(Boolean.FALSE);
    public final MutableState<Boolean> logoutVisible = b_2.y(Boolean.FALSE);
}
