package tracking;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One analytics backend of app.analytics.AnalyticsTracker. Events sent before the sink is enabled
 * wait in queuedEvents; ViolationRunnable kind 0 sends them once the backend is set up.
 */
public abstract class AnalyticsSink {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final AtomicBoolean enabled = new AtomicBoolean(false);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<EventRecord> queuedEvents = new ArrayList<>();

    public abstract void logEvent(String name, Map map);
}
