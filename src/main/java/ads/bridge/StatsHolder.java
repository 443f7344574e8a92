/*
 * Pairs two values with a timestamp: either a name with a VectorColorSpec built from code, 3 and
 * text, or two new ValueStore objects with timestamp 0.
 */
package ads.bridge;

public final class StatsHolder {
    public final Object first;
    public final Object second;
    public long timestamp;

    public StatsHolder(long timestamp, int code, String name, String text) {
        this.first = name;
        this.timestamp = timestamp;
        this.second = new graphics.VectorColorSpec(code, 3, text);
    }

    public StatsHolder() {
        this.first = new store.ValueStore();
        this.second = new store.ValueStore();
    }
}
