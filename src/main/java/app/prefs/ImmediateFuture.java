package app.prefs;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * The already finished commit of an edit that changed nothing: its result is true.
 */
public final class ImmediateFuture implements Future<Boolean> {

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Boolean get() {
        return Boolean.TRUE;
    }

    @Override
    public Boolean get(long timeout, TimeUnit unit) {
        return Boolean.TRUE;
    }
}
