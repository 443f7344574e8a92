package ads.bridge;

/** What a call from a script carries along: the AdManager running it (or the object a task acts on). */
public final class CallContext {
    public final Object manager;
    public final int kind;
    /** The same object, under the name the tasks that act on a service read it by. */
    public final Object service;
    /** The same object again, as the task that hands a request's answer back reads it (DispatchTask). */
    public final Object host;

    public CallContext(Object manager, int kind) {
        this.manager = manager;
        this.kind = kind;
        this.service = manager;
        this.host = manager;
    }
}
