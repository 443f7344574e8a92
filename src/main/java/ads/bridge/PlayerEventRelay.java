/*
 * A PlayerCompletionCallback that does not call its delegate directly. Instead it wraps each
 * completion, with the same wrapper and MediaPlayer, in a PlayerEventTask handed to
 * ThreadPoster.runInBackground.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class PlayerEventRelay implements PlayerCompletionCallback {
    public final PlayerCompletionCallback delegate;

    public PlayerEventRelay(PlayerCompletionCallback playerCompletionCallback) {
        this.delegate = playerCompletionCallback;
    }

    @Override // ads.bridge.PlayerCompletionCallback
    public final void onCompletion(CompletionListenerWrapper completionListenerWrapper, MediaPlayer mediaPlayer) {
        ThreadPoster.runInBackground(new PlayerEventTask(this, completionListenerWrapper, mediaPlayer));
    }
}
