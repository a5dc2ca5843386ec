/*
 * Holds a static pending list and a lock; drainPending returns quietly when the list is empty and
 * otherwise throws the result of castFailure for its iterator.
 */
package app.analytics;

import com.zennoto.aivideo.photoeditor.image2video.ComposeUtils;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class PendingEvents {
    public static final ArrayList pending = new ArrayList();
    public static final Object lock = new Object();

    public static void drainPending() {
        Iterator it = pending.iterator();
        if (it.hasNext()) {
            throw ComposeUtils.castFailure(it);
        }
    }
}
