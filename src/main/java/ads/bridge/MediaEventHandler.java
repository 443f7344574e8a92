/*
 * Implements the media event filter by running a script callback. It builds the argument list from
 * the stored parameter expressions plus this handler, the listener, the player and both event
 * codes. It then invokes the CallbackTarget against the request's root scope and returns the
 * result as a boolean.
 */
package ads.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaEventHandler implements MediaEventFilter {

    public final AdManager context;
    public final WebBridgeRegistry host;
    public final List<Expression> parameters;
    public final ScriptScope request;
    public final CallbackTarget resolver;

    public MediaEventHandler(WebBridgeRegistry rulesFunctionsProcessor, CallbackTarget callbackExtractor, ScriptScope rulesData, AdManager contextProvider, List<Expression> list) {
        this.host = rulesFunctionsProcessor;
        this.resolver = callbackExtractor;
        this.request = rulesData;
        this.context = contextProvider;
        this.parameters = list;
    }

    @Override
    public final boolean filter(MediaInfoListener bridgeInstanceManager, MediaPlayer mediaPlayer, int i, int i2) {
        // The order of these extra values fixes which positional argument the callback sees for
        // each.
        ArrayList concatArgs = WebBridgeRegistry.concatArgs(this.host, this.parameters, new Object[]{this, bridgeInstanceManager, mediaPlayer, i, i2});
        CallbackTarget callbackExtractor = this.resolver;
        callbackExtractor.getClass();
        // Throws NullPointerException if no resolver was given.
        return callbackExtractor.invoke(this.request, this.request.root, this.context, concatArgs).asBoolean();
    }
}
