package ads.bridge;

import android.media.MediaPlayer;

/** Told when a wrapped MediaPlayer is prepared. */
public interface PlayerCallback {
    void onMediaEvent(PreparedListenerWrapper wrapper, MediaPlayer player);
}
