package ads.bridge;

/** What a call from a script carries along: the AdManager running it (or the object a task acts on). */
public final class CallContext implements AdEventListener2 {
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

    /** As the listener of a request (kind 17, AdRequestTask's), hands the answer back to the request's host. */
    @Override
    public void onAdLoaded(StatsHolder result) {
        ThreadPoster.postToBackground(new DispatchTask(this, result));
    }

    /** A request that got no answer, or a failed one, is handed back the same way: its report tells it came empty. */
    @Override
    public void onAdFailed(StatsHolder result, String error) {
        AdQualityLog.logDebugForced(ServiceHolder.label, String.valueOf(error));
        ThreadPoster.postToBackground(new DispatchTask(this, result));
    }
}
