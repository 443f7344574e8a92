package ads.bridge;

import java.util.ArrayList;

/** Sets up the next of a list of adapters, and leaves the rest of the list to come after it. */
public final class DelayedLoadTask extends Task2 {
    public final LoadTask3 owner;

    public DelayedLoadTask(LoadTask3 owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        LoadTask3 load = this.owner;
        ArrayList descriptors = new ArrayList(load.items);
        ArrayList names = new ArrayList(load.entries);
        if (descriptors.isEmpty() || names.isEmpty()) {
            ThreadPoster.postToBackground(load.callback);
            return;
        }
        AdapterDescriptor descriptor = (AdapterDescriptor) descriptors.remove(0);
        String name = (String) names.remove(0);
        Task2 then = descriptors.isEmpty() ? load.callback : new LoadTask3(load.config, load.context, descriptors, names, load.callback);
        TaskRunner.submit(new AdapterInitTask(load.config, name, load.context, descriptor, then));
    }
}
