/*
 * Starts work on a NotificationViewState when invoked, with $kind picking the task. Kind 0 starts
 * NotificationViewModel$loadMore$1, kind 1 starts NotificationViewModel$loadFirst$1, and any other
 * kind starts NotificationViewModel$markAllRead$1 with the ids of unread notifications. Each task
 * is handed to kotlinx.coroutines.A.x and sits behind a guard, so a call that fails its guard
 * starts nothing.
 */
package com.zennoto.aivideo.photoeditor.notification;

import java.util.ArrayList;
import java.util.ListIterator;

import util.ZeroArgAction;

public final class NotificationViewModelActions implements ZeroArgAction {
    public final int $kind;
    public final NotificationViewState viewModel;

    public NotificationViewModelActions(NotificationViewState viewModel, int kind) {
        this.$kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$kind) {
            case 0:
                {
                    NotificationViewState viewModel = this.viewModel;
                    // Starts only while sheetVisible is true and loading is false. loading is set
                    // to true before the coroutine is handed off, so a repeat call in the meantime
                    // starts nothing.
                    if (viewModel.sheetVisible.getValue() && !viewModel.loading) {
                        viewModel.loading = true;
                        kotlinx.coroutines.A.x(androidx.lifecycle.E_2.h(viewModel), null, null,
                                new NotificationViewModel$loadMore$1(viewModel, null), 3);
                    }
                    return unit;
                }
            case 1:
                {
                    NotificationViewState viewModel = this.viewModel;
                    // Runs only while dialogVisible is false.
                    if (!viewModel.dialogVisible.getValue()) {
                        kotlinx.coroutines.A.x(androidx.lifecycle.E_2.h(viewModel), null, null,
                                new NotificationViewModel$loadFirst$1(viewModel, null), 3);
                    }
                    return unit;
                }
            default:
                {
                    NotificationViewState viewModel3 = this.viewModel;
                    ArrayList unread = new ArrayList<>();
                    ListIterator iterator = viewModel3.notifications.listIterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (!((NotificationProto.UserNotification) next).getIsRead()) {
                            unread.add(next);
                        }
                    }
                    // collectionSizeOrDefault returns the size of unread here, so ids is sized to
                    // the unread count. For example, notifications with ids 5 (read), 7 and 9
                    // (unread) give [7, 9].
                    ArrayList<Long> ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(unread, 10));
                    int size = unread.size();
                    int i = 0;
                    while (i < size) {
                        Object item = unread.get(i);
                        i++;
                        ids.add(Long.valueOf(((NotificationProto.UserNotification) item).getId()));
                    }
                    // When every notification is read, or the list is empty, no coroutine starts.
                    if (!ids.isEmpty()) {
                        kotlinx.coroutines.A.x(androidx.lifecycle.E_2.h(viewModel3), null, null,
                                new NotificationViewModel$markAllRead$1(ids, viewModel3, null), 3);
                    }
                    return unit;
                }
        }
    }
}
