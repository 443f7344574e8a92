package ads.bridge;

/** Hands an answer of the server to the listener of the request (on the main thread). */
public final class ResultTask extends Task2 {
    public final StatsHolder result;
    public final AdEventListener2 listener;

    public ResultTask(StatsHolder result, AdEventListener2 listener) {
        this.result = result;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        this.listener.onAdLoaded(this.result);
    }
}
