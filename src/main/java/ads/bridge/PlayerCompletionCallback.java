package ads.bridge;

import android.media.MediaPlayer;

/** Told when a wrapped MediaPlayer completes. */
public interface PlayerCompletionCallback {
    void onCompletion(CompletionListenerWrapper wrapper, MediaPlayer player);
}
