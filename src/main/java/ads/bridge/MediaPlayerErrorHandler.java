/*
 * Media event filter that posts each call to a background MediaErrorTask, carrying this handler,
 * the listener, the player and both integer codes, and returns false at once.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerErrorHandler implements MediaEventFilter {

    public final MediaEventFilter delegate;

    public MediaPlayerErrorHandler(MediaEventFilter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean filter(MediaInfoListener listener, MediaPlayer mediaPlayer, int i, int i2) {
        ThreadPoster.runInBackground(new MediaErrorTask(this, listener, mediaPlayer, i, i2));
        // The false result is returned before the task runs, so it cannot depend on the task's
        // outcome.
        return false;
    }
}
