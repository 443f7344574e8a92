/*
 * Connects a View's attach and detach events to two script callbacks, passing the stored args
 * followed by this listener and the view. With sync set, the callback runs on the thread
 * delivering the view event; otherwise a PostTask hands it to ThreadPoster.runInBackground. Any
 * Throwable thrown while building the arguments or dispatching is logged under the AdManager's
 * name and the target's tag, and is not rethrown.
 */
package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ViewAttachListener2 implements View.OnAttachStateChangeListener {
    public final WebBridgeRegistry host;
    public final CallbackTarget attachAction;
    public final CallbackTarget detachAction;
    public final List args;
    /**
     * Chooses between running the callback inline and posting it to a background thread.
     */
    public final boolean sync;
    public final ScriptScope request;
    public final AdManager context;

    public ViewAttachListener2(WebBridgeRegistry host, CallbackTarget attachAction, CallbackTarget detachAction, List args, boolean sync, ScriptScope request, AdManager context) {
        this.host = host;
        this.attachAction = attachAction;
        this.detachAction = detachAction;
        this.args = args;
        this.sync = sync;
        this.request = request;
        this.context = context;
    }

    public final void dispatch(CallbackTarget target, View view) {
        AdManager context = this.context;
        try {
            WebBridgeRegistry host = this.host;
            List args = this.args;
            ViewAttachListener2 listener = this;
            Object[] params = new Object[]{listener, view};
            ArrayList list = WebBridgeRegistry.concatArgs(host, args, params);
            boolean sync = this.sync;
            if (sync) {
                ScriptScope request = this.request;
                target.getClass();
                target.invoke(request, request.root, context, list);
            } else {
                // In async mode, only a failure to post is caught here; errors inside the posted
                // task are not caught by this method.
                PostTask runnable = new PostTask(this, target, list);
                ThreadPoster.runInBackground(runnable);
            }
        } catch (Throwable e) {
            String tag = context.getName();
            String d = StringFog.decrypt("", "");
            StringBuilder sb = new StringBuilder(d);
            sb.append(target.tag);
            String s = sb.toString();
            Throwable err = e;
            StringUtils.logError(tag, s, err, false);
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        dispatch(this.attachAction, view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        dispatch(this.detachAction, view);
    }
}
