// Forwards the compiler-made name NotificationViewModel$loadFirst$1 (the coroutine body of the view
// model's viewModelScope.launch { loadFirst() }, which NotificationViewModelActions kind 1 starts) to
// NotificationViewState.loadFirst.
package com.zennoto.aivideo.photoeditor.notification;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class NotificationViewModel$loadFirst$1 implements Function2<Object, Object, Object> {
    private final NotificationViewState viewModel;

    public NotificationViewModel$loadFirst$1(NotificationViewState viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return NotificationViewStateKt.loadFirst(viewModel, (Continuation) continuation);
    }
}
