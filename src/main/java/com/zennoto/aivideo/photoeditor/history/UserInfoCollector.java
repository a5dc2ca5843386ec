/*
 * A flow collector that never reads the emitted value. Its only effect is a call to the view
 * model's refreshFavorites, after which it returns Unit without suspending.
 */
package com.zennoto.aivideo.photoeditor.history;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class UserInfoCollector implements FlowCollector {
    public final HistoryViewModel this$0;

    public UserInfoCollector(HistoryViewModel historyViewModel) {
        this.this$0 = historyViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Every new user info reloads the favorites.
        this.this$0.refreshFavorites();
        return Unit.INSTANCE;
    }
}
