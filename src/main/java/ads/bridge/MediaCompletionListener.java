/*
 * Completion callback that forwards a media player completion into a script callback. On
 * completion it combines the stored extra arguments with this listener, the wrapper and the player
 * through concatArgs. It then invokes the target with the scope, the scope's root, the ad manager
 * and the combined list.
 */
package ads.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaCompletionListener implements PlayerCompletionCallback {

    public final WebBridgeRegistry registry;
    public final CallbackTarget target;
    public final ScriptScope scope;
    public final AdManager adManager;
    public final List extraArgs;

    public MediaCompletionListener(WebBridgeRegistry registry, CallbackTarget target, ScriptScope scope, AdManager adManager, List extraArgs) {
        this.registry = registry;
        this.target = target;
        this.scope = scope;
        this.adManager = adManager;
        this.extraArgs = extraArgs;
    }

    @Override
    public final void onCompletion(CompletionListenerWrapper wrapper, MediaPlayer mediaPlayer) {
        List list = this.extraArgs;
        Object[] callArgs = new Object[]{this, wrapper, mediaPlayer};
        ArrayList arr = WebBridgeRegistry.concatArgs(this.registry, list, callArgs);
        CallbackTarget callbackTarget = this.target;
        // Fails with NullPointerException if no target was supplied, before the script call is
        // attempted.
        callbackTarget.getClass();
        ScriptScope scriptScope = this.scope;
        callbackTarget.invoke(scriptScope, scriptScope.root, this.adManager, arr);
    }
}
