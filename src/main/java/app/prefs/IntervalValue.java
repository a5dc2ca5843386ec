/*
 * Wraps a time-interval proto in a value object that compares, hashes and prints by its four
 * fields, so merged intervals placed in preference value maps can be compared with equals when
 * those maps are diffed.
 */
package app.prefs;

import com.zenralix.mpsp.nano.PreferenceProto$TimeInterval;
import java.util.Arrays;

public final class IntervalValue {
    /**
     * Always a fresh proto owned by this object: the constructor assigns each field into it rather
     * than keeping either argument, so later edits to the inputs do not show up here.
     */
    public final PreferenceProto$TimeInterval proto = new PreferenceProto$TimeInterval();

    /**
     * With a null interval every field comes from latest, which is then dereferenced and so must
     * be non-null. Otherwise fields come from interval and only lastOccur is replaced from latest;
     * for example, interval lastOccur 100 with latest lastOccur 250 yields lastOccur 250.
     */
    public IntervalValue(PreferenceProto$TimeInterval interval, PreferenceProto$TimeInterval latest) {
        if (interval == null) {
            this.proto.interval = latest.interval;
            this.proto.offset = latest.offset;
            this.proto.firstOccur = latest.firstOccur;
            this.proto.lastOccur = latest.lastOccur;
            return;
        }
        this.proto.interval = interval.interval;
        this.proto.offset = interval.offset;
        this.proto.firstOccur = interval.firstOccur;
        this.proto.lastOccur = interval.lastOccur;
        // The last occurrence is taken from the newer value when present.
        if (latest != null) {
            this.proto.lastOccur = latest.lastOccur;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntervalValue)) {
            return false;
        }
        IntervalValue intervalValue = (IntervalValue) obj;
        if (this.proto.interval == intervalValue.proto.interval && this.proto.offset == intervalValue.proto.offset && this.proto.firstOccur == intervalValue.proto.firstOccur && this.proto.lastOccur == intervalValue.proto.lastOccur) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so values that are equal share a hash.
        return Arrays.hashCode(new Object[] {this.proto.interval, this.proto.offset, this.proto.firstOccur, this.proto.lastOccur});
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TimeInterval{interval=");
        builder.append(this.proto.interval);
        builder.append(", offset=");
        builder.append(this.proto.offset);
        builder.append(", firstOccur=");
        builder.append(this.proto.firstOccur);
        builder.append(", lastOccur=");
        return builder.append(this.proto.lastOccur).append("}").toString();
    }
}
