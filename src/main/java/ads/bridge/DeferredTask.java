package ads.bridge;

import java.util.ArrayList;

public final class DeferredTask extends ActionTask {
    public final CallContext callbackContext;
    public final ArrayList items;
    public final boolean strict;
    public final String name;

    public DeferredTask(CallContext callbackContext, String name, boolean strict, ArrayList items) {
        this.callbackContext = callbackContext;
        this.name = name;
        this.strict = strict;
        this.items = items;
    }

    @Override
    public final void execute() {
        AdManager.dispatch((AdManager) this.callbackContext.manager, this.name, false, this.strict, this.items);
    }
}
