package ads.bridge;

import android.media.MediaPlayer;

/** Hands a seek completion to the handler off the main thread. */
public final class PlayerListenerAdapter implements PlayerEventHandler {
    public final PlayerEventHandler handler;

    public PlayerListenerAdapter(PlayerEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onMediaEvent(SeekCompleteWrapper wrapper, MediaPlayer mediaPlayer) {
        ThreadPoster.runInBackground(new MediaPlayerErrorTask(this, wrapper, mediaPlayer));
    }
}
