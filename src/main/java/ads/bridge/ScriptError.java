package ads.bridge;

/** A script call of a member that its owner does not have; thrown, or reported to the log. */
public final class ScriptError extends RuntimeException {
    public final AdManager manager;
    public final ScriptScope scope;
    public final String owner;
    public final String member;
    public final int kind;

    public ScriptError(AdManager manager, ScriptScope scope, String owner, String member, int kind) {
        super(owner + "." + member);
        this.manager = manager;
        this.scope = scope;
        this.owner = owner;
        this.member = member;
        this.kind = kind;
    }

    public void report(String tag) {
        AdEventListener.logException(tag, getMessage(), this, false);
    }
}
