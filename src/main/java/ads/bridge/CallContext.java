package ads.bridge;

/** What a call from a script carries along: the AdManager running it (or the object a task acts on). */
public final class CallContext {
    public final Object manager;
    public final int kind;
    /** The same object, under the name the tasks that act on a service read it by. */
    public final Object service;

    public CallContext(Object manager, int kind) {
        this.manager = manager;
        this.kind = kind;
        this.service = manager;
    }
}
