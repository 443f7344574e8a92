/*
 * Work posted by PlayerEventRelay. It keeps the wrapper and MediaPlayer from the completion event
 * and, when executed, passes them to the relay's delegate onCompletion.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class PlayerEventTask extends Task2 {
    public final PlayerEventRelay owner;
    public final CompletionListenerWrapper callback;
    public final MediaPlayer player;

    public PlayerEventTask(PlayerEventRelay playerEventRelay, CompletionListenerWrapper completionListenerWrapper, MediaPlayer mediaPlayer) {
        this.owner = playerEventRelay;
        this.callback = completionListenerWrapper;
        this.player = mediaPlayer;
    }

    @Override // ads.bridge.Task2
    public final void execute() {
        this.owner.delegate.onCompletion(this.callback, this.player);
    }
}
