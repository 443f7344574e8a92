package ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** A broadcast receiver made by a script: each broadcast calls the script's function, at once when sync, else off the main thread. */
public final class CallbackInvoker extends BroadcastReceiver {
    public final WebBridgeRegistry registry;
    public final CallbackTarget target;
    public final AdManager name;
    public final ScriptScope scope;
    public final List params;
    public final boolean sync;

    public CallbackInvoker(WebBridgeRegistry registry, CallbackTarget target, AdManager name, ScriptScope scope, List params, boolean sync) {
        this.registry = registry;
        this.target = target;
        this.name = name;
        this.scope = scope;
        this.params = params;
        this.sync = sync;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AdEventTask task = new AdEventTask(this, context, intent);
        if (this.sync) {
            task.run();
        } else {
            ThreadPoster.runInBackground(task);
        }
    }
}
