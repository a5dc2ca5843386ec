package app.prefs;

import java.util.HashSet;

public final class PageState {
    
    public final HashSet changedKeys;
    
    public boolean dirty;

    /**
     * changedKeys starts empty and dirty starts false; nothing here sets dirty.
     */
    public PageState() {
        this.changedKeys = new HashSet();
    }
}
