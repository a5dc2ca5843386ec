package tasks;

import app.prefs.PrefsEditor;

/**
 * Kind 23: the queued clear() of a PrefsEditor; every stored value of the page goes, defaults stay.
 */
public final class ClearTask implements Runnable {
    public final Object owner;
    public final int kind;

    public ClearTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 23) {
            ((PrefsEditor) owner).store.loadedItems.clear();
        }
    }
}
