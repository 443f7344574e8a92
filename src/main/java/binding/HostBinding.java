package binding;

/** A request's host as the task that hands back its answer sees it: the key provider the answer goes to. */
public class HostBinding {
    public final Object keyProvider;

    public HostBinding(Object keyProvider) {
        this.keyProvider = keyProvider;
    }
}
