/*
 * Wraps a MediaPlayer.OnInfoListener so every info event goes first to a MediaEventFilter and then
 * to the wrapped listener, whose return value is passed back.
 */
package ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MediaInfoListener extends ListenerWrapper implements MediaPlayer.OnInfoListener {
    public static final String logTag = StringFog.decrypt("", "");
    public final MediaEventFilter tracker;

    public MediaInfoListener(MediaPlayer.OnInfoListener listener, MediaEventFilter infoParamsTracker) {
        super(listener);
        this.tracker = infoParamsTracker;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        try {
            this.tracker.filter(this, mediaPlayer, i, i2);
        } catch (Throwable e) {
            AdEventListener.logException(logTag, StringFog.decrypt("", ""), e, false);
        }
        Object listener = this.wrapped;
        if (listener != null) {
            return ((MediaPlayer.OnInfoListener) listener).onInfo(mediaPlayer, i, i2);
        }
        // With no wrapped listener, the event is reported as not handled.
        return false;
    }
}
