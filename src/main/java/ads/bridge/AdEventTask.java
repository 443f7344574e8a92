/*
 * Runs a deferred bridge call: on execute it appends itself (the invoker), the Context and the
 * Intent after the invoker's stored params, then calls the invoker's target with that combined
 * list.
 */
package ads.bridge;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class AdEventTask extends Task2 {

    public final CallbackInvoker task;
    public final Context context;
    public final Intent intent;

    public AdEventTask(CallbackInvoker task, Context context, Intent intent) {
        this.task = task;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void execute() {
        Object[] appended = new Object[]{task, context, intent};
        CallbackInvoker t = task;
        ArrayList args = WebBridgeRegistry.concatArgs(t.registry, t.params, appended);
        // The target receives the invoker's scope, that scope's root and the invoker's name
        // alongside the merged arguments.
        t.target.invoke(t.scope, t.scope.root, t.name, args);
    }
}
