package ads.bridge;

import tasks.TaskRegistry;

/** Loads a network whose version the config accepts: prepares its scripts and records it as loaded. */
public final class AdLoadRunnable extends Task2 {
    public final ListenerState state;
    public final Callback callback;
    public final String key;

    public AdLoadRunnable(ListenerState state, Callback callback, String key) {
        this.state = state;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void execute() {
        if (this.state.destroyed.get()) {
            return;
        }
        // parses the network's scripts into its scope; a script that does not parse is reported
        this.callback.config.getMediation();
        synchronized (this.state) {
            this.state.infos.put(this.key, ListenerState.buildInfo(this.state, this.callback));
        }
        TaskRegistry registry = this.state.registry;
        if (registry != null) {
            ThreadPoster.runOnMainThread(new StoredResponseSender(registry, this.key, SessionState.LOADED));
        }
    }
}
