/*
 * Forwards a media event to a scripted callback. It merges this dispatcher, the event tracker and
 * the player with the stored handler list through WebBridgeRegistry.mergeArguments. It then
 * invokes the reporter with the script scope, the scope's root, the tracker and the merged
 * arguments.
 */
package ads.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaEventDispatcher implements PlayerEventHandler {
    public final WebBridgeRegistry session;
    public final CallbackTarget reporter;
    public final ScriptScope request;
    /**
     * tracker is passed to the reporter unchanged on every event.
     */
    public final AdManager tracker;
    public final List handlers;

    public MediaEventDispatcher(WebBridgeRegistry bridgeProxy, CallbackTarget adReporter, ScriptScope bridgeRequest, AdManager adStateManager, List list) {
        this.session = bridgeProxy;
        this.reporter = adReporter;
        this.request = bridgeRequest;
        this.tracker = adStateManager;
        this.handlers = list;
    }

    @Override
    public final void onMediaEvent(SeekCompleteWrapper mediaEventTracker, MediaPlayer mediaPlayer) {
        List list = this.handlers;
        Object[] objArr = new Object[]{this, mediaEventTracker, mediaPlayer};
        ArrayList arrayList = WebBridgeRegistry.mergeArguments(session, list, objArr);
        CallbackTarget adReporter = this.reporter;
        ScriptScope scope = this.request;
        adReporter.invoke(scope, scope.root, tracker, arrayList);
    }
}
