package ads.bridge;

import storage.SignedResponse;

/** Counts the events waiting in the store and hands the count to RefreshScheduler, which times the next poll. */
public final class PendingFlushTask extends Task2 {
    public final TaggedLabel label;
    public final CallContext context;

    public PendingFlushTask(TaggedLabel label, CallContext context) {
        this.label = label;
        this.context = context;
    }

    @Override
    public final void execute() {
        SignedResponse response = (SignedResponse) this.label.source.delegate;
        int pending = response.store.count(this.label.label);
        ThreadPoster.runInBackground(new RefreshScheduler(new ContextHolder(this.context), pending));
    }
}
