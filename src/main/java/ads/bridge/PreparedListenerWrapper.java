/*
 * Stands in for a MediaPlayer prepared listener: each prepared event goes first to the callback,
 * then on to the listener it wraps.
 */
package ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PreparedListenerWrapper extends ListenerWrapper implements MediaPlayer.OnPreparedListener {
    public static final String TAG = StringFog.decrypt("", "");
    public final PlayerCallback callback;

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener listener, PlayerCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        try {
            // Any error the callback throws is logged and swallowed, so the wrapped listener still
            // gets the event.
            this.callback.onMediaEvent(this, mp);
        } catch (Throwable err) {
            AdEventListener.logException(TAG, StringFog.decrypt("", ""), err, false);
        }
        // With no wrapped listener, only the callback sees the event.
        if (this.wrapped != null) {
            ((MediaPlayer.OnPreparedListener) this.wrapped).onPrepared(mp);
        }
    }
}
