package ads.bridge;

/** A script function together with the script that runs it and a label for the log, given to the trackers. */
public final class BoundCallback {
    public final CallbackTarget target;
    public final AdManager manager;
    public final String label;

    public BoundCallback(CallbackTarget target, AdManager manager, String label) {
        this.target = target;
        this.manager = manager;
        this.label = label;
    }
}
