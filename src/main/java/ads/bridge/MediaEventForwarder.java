/*
 * Forwards a media event from the player to a script callback. The stored args come first,
 * followed by this forwarder, the event and the MediaPlayer. The callback runs on the thread that
 * delivers the event, in the root of the stored scope, with the stored AdManager; getClass()
 * throws if the executor is null.
 */
package ads.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaEventForwarder implements PlayerCallback {
    public final WebBridgeRegistry host;
    public final CallbackTarget executor;
    public final ScriptScope request;
    public final AdManager context;
    public final List args;

    public MediaEventForwarder(WebBridgeRegistry host, CallbackTarget executor, ScriptScope request, AdManager context, List args) {
        this.host = host;
        this.executor = executor;
        this.request = request;
        this.context = context;
        this.args = args;
    }

    @Override
    public final void onMediaEvent(PreparedListenerWrapper event, MediaPlayer player) {
        WebBridgeRegistry host = this.host;
        List args = this.args;
        MediaEventForwarder forwarder = this;
        Object[] params = new Object[]{forwarder, event, player};
        ArrayList list = WebBridgeRegistry.concatArgs(host, args, params);
        CallbackTarget executor = this.executor;
        executor.getClass();
        ScriptScope request = this.request;
        executor.invoke(request, request.root, this.context, list);
    }
}
