package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A touch interceptor made by a script: each touch calls the script's function; when sync at once, its result
 * telling whether the touch was consumed, else off the main thread.
 */
public final class EventHandler implements TouchInterceptor {
    public final WebBridgeRegistry registry;
    public final CallbackTarget target;
    public final AdManager manager;
    public final ScriptScope scope;
    public final List args;
    public final boolean sync;

    public EventHandler(WebBridgeRegistry registry, CallbackTarget target, AdManager manager, ScriptScope scope, List args, boolean sync) {
        this.registry = registry;
        this.target = target;
        this.manager = manager;
        this.scope = scope;
        this.args = args;
        this.sync = sync;
    }

    @Override
    public final boolean onTouch(TouchListenerWrapper wrapper, View view, MotionEvent event) {
        ArrayList list = WebBridgeRegistry.concatArgs(this.registry, this.args, new Object[]{this, wrapper, view, event});
        if (this.sync) {
            return this.target.invoke(this.scope, this.scope.root, this.manager, list).asBoolean();
        }
        ThreadPoster.runInBackground(new Task2() {
            @Override
            public void execute() {
                target.invoke(scope, scope.root, manager, list);
            }
        });
        return false;
    }
}
