package ads.bridge;

/** A reflective search: what a field must match, and the options that bound the search. */
public final class CallSpec {
    public final int kind;
    public final CallOptions options = new CallOptions();
    public Matcher2 matcher;
    public CallContext context;

    public CallSpec(int kind) {
        this.kind = kind;
    }
}
