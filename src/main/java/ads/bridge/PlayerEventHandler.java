/*
 * Receives a media event together with the MediaPlayer it came from.
 */
package ads.bridge;

import android.media.MediaPlayer;

public interface PlayerEventHandler {
    void onMediaEvent(SeekCompleteWrapper mediaEventTracker, MediaPlayer mediaPlayer);
}
