package ads.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A click binder made by a script: each click calls the script's function with the binder, the listener and the view. */
public final class EventBinder implements ViewBinder {
    public final WebBridgeRegistry registry;
    public final CallbackTarget target;
    public final ScriptScope scope;
    public final AdManager manager;
    public final List args;

    public EventBinder(WebBridgeRegistry registry, CallbackTarget target, ScriptScope scope, AdManager manager, List args) {
        this.registry = registry;
        this.target = target;
        this.scope = scope;
        this.manager = manager;
        this.args = args;
    }

    @Override
    public final void bind(ChainedClickListener listener, View view) {
        ArrayList list = WebBridgeRegistry.concatArgs(this.registry, this.args, new Object[]{this, listener, view});
        this.target.invoke(this.scope, this.scope.root, this.manager, list);
    }
}
