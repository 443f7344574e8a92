package ads.support;

import binding.HostBinding;

/** The host of a request of the layer's event sender: the sender (session) and the key provider its answer goes to. */
public final class SessionHolder extends HostBinding {
    public final Object session;

    public SessionHolder(Object session, Object keyProvider) {
        super(keyProvider);
        this.session = session;
    }
}
