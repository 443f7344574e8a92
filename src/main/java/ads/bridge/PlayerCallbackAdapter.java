/*
 * Decorator for a PlayerCallback that moves each prepared event onto a background thread before
 * the wrapped callback receives it.
 */
package ads.bridge;

import android.media.MediaPlayer;

/** Hands a prepared event to the callback off the main thread. */
public final class PlayerCallbackAdapter implements PlayerCallback {
    public final PlayerCallback delegate;

    public PlayerCallbackAdapter(PlayerCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onMediaEvent(PreparedListenerWrapper wrapper, MediaPlayer player) {
        // Returns before the delegate runs, so the caller is never held up by the delegate's work.
        ThreadPoster.runInBackground(new Task2() {
            @Override
            public void execute() {
                delegate.onMediaEvent(wrapper, player);
            }
        });
    }
}
