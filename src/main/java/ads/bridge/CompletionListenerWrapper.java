/*
 * Wraps a MediaPlayer completion listener. On completion it first notifies the callback, logging
 * and swallowing any error from it, and then forwards the event to the wrapped listener if one
 * exists.
 */
package ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CompletionListenerWrapper extends ListenerWrapper implements MediaPlayer.OnCompletionListener {
    public static final String TAG = StringFog.decrypt("", "");
    public final PlayerCompletionCallback callback;

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener listener, PlayerCompletionCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        try {
            this.callback.onCompletion(this, mp);
        } catch (Throwable err) {
            AdEventListener.logError(TAG, StringFog.decrypt("", ""), err, false);
        }
        // The wrapped listener still runs when the callback throws, because that error is caught
        // above.
        if (this.wrapped != null) {
            ((MediaPlayer.OnCompletionListener) this.wrapped).onCompletion(mp);
        }
    }
}
