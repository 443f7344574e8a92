/*
 * Wraps a tracked event so that a sorted queue orders events by their JSON timestamps.
 */
package ads.bridge;

/** A stored event queued for sending, oldest first. */
public final class RankedItem implements Comparable<RankedItem> {
    public final TrackedEvent entry;

    public RankedItem(TrackedEvent entry) {
        this.entry = entry;
    }

    @Override
    public final int compareTo(RankedItem other) {
        // An event with no timestamp reads as 0 and sorts first.
        return Long.compare(entry.json.optLong(EventKeys.TIMESTAMP), other.entry.json.optLong(EventKeys.TIMESTAMP));
    }
}
