/*
 * Task that holds a key and an argument list and, when executed, passes them to AdManager.dispatch
 * with its two flags fixed at false and true.
 */
package ads.bridge;

import java.util.List;

public final class DeferredCallTask extends ActionTask {
    public final AdManager manager;
    public final String key;
    public final List list;

    public DeferredCallTask(AdManager adManager, String key, List list) {
        this.manager = adManager;
        this.key = key;
        this.list = list;
    }

    @Override
    public final void execute() {
        AdManager.dispatch(this.manager, this.key, false, true, this.list);
    }
}
