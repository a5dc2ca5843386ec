package tracking;

import java.util.Map;

/** An event queued by a sink that is not enabled yet. */
public final class EventRecord {
    public String name;
    public Map params;
}
