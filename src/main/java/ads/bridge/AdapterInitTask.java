/*
 * One step in a chain of Task2 steps run on background threads. Each step either builds its
 * network's adapter and hands the next step to a LoadTask, or posts the next step itself. It
 * shares the session's ListenerState with that LoadTask: the destroyed flag stops the chain,
 * registry gets an ErrorLogEntry for the network, and adapters holds the adapter under its
 * descriptor.
 */
package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import tasks.TaskRegistry;

/**
 * Sets up one network's adapter: enters the network in the session's registry, builds its hook table and loads
 * it with the network's section of the remote config; then the next step runs.
 */
public final class AdapterInitTask extends Task2 {
    public final ListenerState state;
    public final String name;
    public final Context context;
    public final AdapterDescriptor descriptor;
    public final Task2 next;

    public AdapterInitTask(ListenerState state, String name, Context context, AdapterDescriptor descriptor, Task2 next) {
        this.state = state;
        this.name = name;
        this.context = context;
        this.descriptor = descriptor;
        this.next = next;
    }

    @Override
    public final void execute() {
        // Once the state is destroyed the chain ends here, because next is never posted and the
        // remaining networks are not set up.
        if (this.state.destroyed.get()) {
            return;
        }
        // a network whose SDK is not in the app is passed over
        if (!ClassProbe.isClassAvailable(this.descriptor)) {
            ThreadPoster.postToBackground(this.next);
            return;
        }
        ErrorLogEntry entry = new ErrorLogEntry();
        entry.adUnitId = this.name;
        entry.networkName = this.descriptor.getDisplayName();
        entry.state = SessionState.CREATED;
        entry.timestamp = System.currentTimeMillis();
        // The entry starts in SessionState.CREATED, stamped in wall-clock milliseconds and keyed
        // by the network name, which is also stored as adUnitId.
        TaskRegistry.put(this.state.registry, this.name, entry);

        RemoteConfig2 remote = SettingsHolder2.getInstance();
        JSONObject config;
        // Only the config reference is taken under the RemoteConfig2 monitor; the JSONObject it
        // points to is read after the lock is released.
        synchronized (remote) {
            config = (JSONObject) remote.config;
        }
        // Each level may be missing: no config, no networks section or no entry for this name all
        // leave source null, and the LoadTask runs with that null.
        JSONObject networks = config == null ? null : config.optJSONObject(StringFog.decrypt("", ""));
        JSONObject network = networks == null ? null : networks.optJSONObject(this.name);
        String source = network == null ? null : network.toString();
        BaseAdapterRegistry adapter = this.descriptor.createAdapter();
        synchronized (this.state) {
            this.state.adapters.put(this.descriptor, adapter);
        }
        // next goes to the LoadTask instead of being posted here, leaving it to that task to
        // continue the chain.
        ThreadPoster.postToBackground(new LoadTask(this.state, this.context, source, adapter,
                this.descriptor.getDisplayName(), this.name, this.descriptor, this.next));
    }

    @Override
    public final void onError(Throwable th) {
        AdEventListener.logException(ListenerState.TAG, StringFog.decrypt("", "") + this.name, th, false);
        // The next step is still posted on error, so one network's failure does not end the chain.
        ThreadPoster.postToBackground(this.next);
    }
}
