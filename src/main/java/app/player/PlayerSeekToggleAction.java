/*
 * Runs one of three player commands chosen by mode and then marks a shared Compose state: 0 jumps
 * ten seconds ahead, 1 toggles between play and pause, and any other value jumps ten seconds back.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.videolan.libvlc.MediaPlayer;

public final class PlayerSeekToggleAction implements Function0 {
    public final int mode;
    public final MediaPlayer player;
    public final MutableState state;

    public PlayerSeekToggleAction(MediaPlayer mediaPlayer, MutableState mutableState, int i) {
        mode = i;
        player = mediaPlayer;
        state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit value = Unit.INSTANCE;
        MutableState state = this.state;
        MediaPlayer player = this.player;
        switch (this.mode) {
            case 0: {
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                // Skip forward 10 seconds
                player.setTime(Math.max(0L, player.getTime() + 10000));
                state.setValue(Boolean.TRUE);
                break;
            }
            case 1:
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.play();
                }
                // Unlike the seek branches, this branch sets the state through setBooleanState
                // rather than setValue.
                PlayerScreenKt.setBooleanState(state, true);
                break;
            default: {
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                // Skip back 10 seconds
                player.setTime(Math.max(0L, player.getTime() - 10000));
                state.setValue(Boolean.TRUE);
                break;
            }
        }
        return value;
    }
}
