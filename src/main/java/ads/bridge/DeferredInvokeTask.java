/*
 * Task that replays a stored dispatch: on execute it calls AdManager.dispatch with the saved
 * manager, key and list, passing false for both boolean flags.
 */
package ads.bridge;

import java.util.List;

public final class DeferredInvokeTask extends ActionTask {

    public final AdManager referrer;

    public final String key;

    public final List items;

    public DeferredInvokeTask(AdManager manager, String key, List items) {
        this.referrer = manager;
        this.key = key;
        this.items = items;
    }

    @Override
    public final void execute() {
        AdManager.dispatch(this.referrer, this.key, false, false, this.items);
    }
}
