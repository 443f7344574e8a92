package ads.bridge;

/** What a queued event carries along: the sender, the task to run once it is stored, and the call context. */
public final class ContextHolder {
    public final int kind;
    public final Object session;
    public final Object task;
    public final boolean flag;
    public final CallContext context;
    /** The object the holder's task acts on (the session, or the script's AdManager), under its other name. */
    public final Object target;
    /** The layer's reflection helper, through which the network tables read SDK fields. */
    public final Object signedResponse = new response.SignedResponse();
    private static final ContextHolder INSTANCE = new ContextHolder(0, null, null, false);

    /** The holder the network tables reach the layer's helpers through. */
    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    public ContextHolder(int kind, Object session, Object task, boolean flag) {
        this.kind = kind;
        this.session = session;
        this.task = task;
        this.flag = flag;
        this.context = null;
        this.target = session;
    }

    public ContextHolder(CallContext context) {
        this.kind = 0;
        this.session = context.manager;
        this.task = null;
        this.flag = false;
        this.context = context;
        this.target = this.session;
    }
}
