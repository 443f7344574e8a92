package ads.bridge;

/** A listener set in place of another one, which it calls after doing its own work. */
public abstract class ListenerWrapper {
    /** The listener that was set before, or null. */
    public final Object wrapped;

    public ListenerWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
