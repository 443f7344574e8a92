package ads.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The end of the init chain: sets up each ad network found in the app in turn, then marks the layer ready and
 * tells the init callbacks.
 */
public final class InitFinishTask extends Task2 {
    public final ListenerState state;
    public final InitCallback callback;
    public final Context context;
    public final LinkedHashMap<String, List<AdapterDescriptor>> networks;
    private boolean networksStarted;

    public InitFinishTask(ListenerState state, InitCallback callback, Context context, LinkedHashMap<String, List<AdapterDescriptor>> networks) {
        this.state = state;
        this.callback = callback;
        this.context = context;
        this.networks = networks;
    }

    @Override
    public final void execute() {
        if (this.state.destroyed.get()) {
            return;
        }
        if (!this.networksStarted) {
            this.networksStarted = true;
            // one adapter a network, each started when the one before is set up; this task runs again after the last
            Task2 next = this;
            ArrayList<Map.Entry<String, List<AdapterDescriptor>>> found = new ArrayList<>(this.networks.entrySet());
            for (int i = found.size() - 1; i >= 0; i--) {
                List<AdapterDescriptor> descriptors = found.get(i).getValue();
                if (descriptors != null && !descriptors.isEmpty()) {
                    next = new AdapterInitTask(this.state, found.get(i).getKey(), this.context, descriptors.get(0), next);
                }
            }
            if (next != this) {
                TaskRunner.submit(next);
                return;
            }
        }
        ArrayList<InitCallback> waiting = new ArrayList<>();
        synchronized (this.state) {
            this.state.ready.set(true);
            for (Iterator it = this.state.pending.iterator(); it.hasNext(); ) {
                Object item = it.next();
                if (item instanceof InitCallback) {
                    waiting.add((InitCallback) item);
                    it.remove();
                }
            }
        }
        TaskRunner.submit(new NotifyCallbackTask(this.callback));
        for (InitCallback other : waiting) {
            TaskRunner.submit(new NotifyCallbackTask(other));
        }
    }
}
