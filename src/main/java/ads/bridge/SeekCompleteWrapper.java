/*
 * Intercepts MediaPlayer seek-completion callbacks, passing each one first to the
 * PlayerEventHandler and then to the wrapped listener, if there is one.
 */
package ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Wraps an {@link MediaPlayer.OnSeekCompleteListener} so that
 * {@link PlayerEventHandler} sees each seek completion before the
 * original callback is called.
 */
public final class SeekCompleteWrapper extends ListenerWrapper implements MediaPlayer.OnSeekCompleteListener {

    public static final String tag = StringFog.decrypt("","");

    public final PlayerEventHandler delegate;

    public SeekCompleteWrapper(MediaPlayer.OnSeekCompleteListener listener, PlayerEventHandler delegate) {
        super(listener);
        this.delegate = delegate;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        // Handler errors are logged and swallowed, so the wrapped listener is still called even
        // when the handler throws.
        try {
            delegate.onMediaEvent(this, mp);
        } catch (Throwable t) {
            AdEventListener.logError(tag, StringFog.decrypt("", ""), t, false);
        }
        // A null wrapped listener means there is nothing to forward to.
        if (wrapped != null) {
            ((MediaPlayer.OnSeekCompleteListener) wrapped).onSeekComplete(mp);
        }
    }
}
