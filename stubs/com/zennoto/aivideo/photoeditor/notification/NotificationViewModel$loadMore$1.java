// Forwards the compiler-made name NotificationViewModel$loadMore$1 (the coroutine body of the view
// model's viewModelScope.launch { loadMore() }, which NotificationViewModelActions kind 0 starts) to
// NotificationViewState.loadNextPage.
package com.zennoto.aivideo.photoeditor.notification;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class NotificationViewModel$loadMore$1 implements Function2<Object, Object, Object> {
    private final NotificationViewState viewModel;

    public NotificationViewModel$loadMore$1(NotificationViewState viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return NotificationViewStateKt.loadNextPage(viewModel, (Continuation) continuation);
    }
}
