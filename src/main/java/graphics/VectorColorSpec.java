package graphics;

/** The status of an HTTP answer (StatsHolder.second): its code (index) and message. */
public final class VectorColorSpec {
    public final int index;
    public final int kind;
    public final String text;

    public VectorColorSpec(int index, int kind, String text) {
        this.index = index;
        this.kind = kind;
        this.text = text;
    }
}
