/*
 * Callback that gives a boolean result for a media player event code pair.
 */
package ads.bridge;

import android.media.MediaPlayer;

public interface MediaEventFilter {

    boolean filter(MediaInfoListener listener, MediaPlayer player, int what, int extra);
}
