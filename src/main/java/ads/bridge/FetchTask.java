/*
 * Fetches a URL, stores the body under its key when the response is HTTP 200, and reports to the
 * callback on the main thread. While the network receiver is unregistered, it parks a
 * DeferredTask2 on the receiver's listeners instead of fetching.
 */
package ads.bridge;

import graphics.VectorColorSpec;

/** Downloads a resource of AdRequestLoader into its store; without a network it waits for one (DeferredTask2 kind 0). */
public final class FetchTask extends Task2 {
    public final AdRequestLoader dispatcher;
    public final String url;
    public final AdRequest request;
    public final String key;
    public final AdEventListener2 callback;

    public FetchTask(AdRequestLoader dispatcher, String url, AdRequest request, String key, AdEventListener2 callback) {
        this.dispatcher = dispatcher;
        this.url = url;
        this.request = request;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        NetworkReceiver receiver = this.dispatcher.listener.helper;
        // The flag check and the add happen under the receiver's lock, so the listener is added
        // only while registered still reads false.
        synchronized (receiver) {
            if (!receiver.registered) {
                receiver.listeners.add(new DeferredTask2(this, this.request, this.callback, 0));
                return;
            }
        }
        StatsHolder result = HttpRequester.fetchUrl(this.url);
        // A null result or any status but 200 counts as a failure, and only a success stores the
        // body.
        boolean fetched = result != null && ((VectorColorSpec) result.second).index == 200;
        if (fetched) {
            this.dispatcher.store.putStoredValue(this.key, (String) result.first);
        }
        if (this.callback != null) {
            // Success and failure go to different tasks. Without a callback, nothing is reported.
            ThreadPoster.runOnMainThread(fetched ? new ResultTask(result, this.callback) : new ReportIndexTask(result, this.callback));
        }
    }
}
