/*
 * JS callback that, when handled, invokes its callback target in the stored scope's root with the
 * manager and its callback list.
 */
package ads.bridge;

import java.util.ArrayList;

public final class ListedCallbackRunner implements JsCallback {
    public final ScriptScope context;
    public final CallbackTarget dispatcher;
    public final ArrayList callbacks;
    public final AdManager params;

    public ListedCallbackRunner(ArrayList arrayList, CallbackTarget callbackTarget, ScriptScope scriptScope, AdManager adManager) {
        this.callbacks = arrayList;
        this.dispatcher = callbackTarget;
        this.context = scriptScope;
        this.params = adManager;
    }

    @Override
    public final void handle() {
        // Inserts itself at index 0 for the duration of the call, so the target sees this runner
        // as the first entry. Removing index 0 afterwards restores the list, but only if invoke
        // returns normally.
        this.callbacks.add(0, this);
        this.dispatcher.invoke(this.context, this.context.root, this.params, this.callbacks);
        this.callbacks.remove(0);
    }
}
