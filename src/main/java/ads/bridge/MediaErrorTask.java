/*
 * Stores one MediaPlayer info callback (the player, its what and extra codes, and the listener) as
 * a Task2 job that later passes them to the filter of the handler's delegate.
 */
package ads.bridge;

import android.media.MediaPlayer;

/** Hands a MediaPlayer info event to the filter off the main thread. */
public final class MediaErrorTask extends Task2 {
    public final MediaPlayerErrorHandler handler;
    public final MediaInfoListener listener;
    public final MediaPlayer player;
    public final int what;
    public final int extra;

    public MediaErrorTask(MediaPlayerErrorHandler handler, MediaInfoListener listener, MediaPlayer player, int what, int extra) {
        this.handler = handler;
        this.listener = listener;
        this.player = player;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public final void execute() {
        // The delegate is read when the task runs, not when the task is built.
        this.handler.delegate.filter(this.listener, this.player, this.what, this.extra);
    }
}
