/*
 * When run, delivers a stored event and its MediaPlayer to the handler of a PlayerListenerAdapter,
 * so a media callback can be replayed on whichever thread executes the task.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerErrorTask extends Task2 {
    public final PlayerListenerAdapter mediaHandler;
    public final SeekCompleteWrapper event;
    public final MediaPlayer mediaPlayer;

    public MediaPlayerErrorTask(PlayerListenerAdapter pair, SeekCompleteWrapper blockExecutorTask, MediaPlayer mediaPlayer) {
        this.mediaHandler = pair;
        this.event = blockExecutorTask;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void execute() {
        this.mediaHandler.handler.onMediaEvent(this.event, this.mediaPlayer);
    }
}
