// Forwards the compiler-made name NotificationViewModel$markAllRead$1 (the coroutine body of the
// view model's viewModelScope.launch { markAllRead(ids) }, which NotificationViewModelActions starts
// for Clear all) to NotificationViewState.markAllRead.
package com.zennoto.aivideo.photoeditor.notification;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class NotificationViewModel$markAllRead$1 implements Function2<Object, Object, Object> {
    private final List<Long> ids;
    private final NotificationViewState viewModel;

    public NotificationViewModel$markAllRead$1(List<Long> ids, NotificationViewState viewModel, Continuation<?> completion) {
        this.ids = ids;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return NotificationViewStateKt.markAllRead(viewModel, ids, (Continuation) continuation);
    }
}
