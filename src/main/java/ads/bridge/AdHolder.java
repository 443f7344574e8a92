package ads.bridge;

/** Holds a session's state until ReleaseTask releases it. */
public final class AdHolder {
    public final ListenerState state;

    public AdHolder(ListenerState state) {
        this.state = state;
    }
}
