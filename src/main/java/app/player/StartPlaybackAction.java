/*
 * Action run when playback is ready to begin. It clears the loading state, stamps positionTracker
 * with the current elapsed-realtime clock, and calls play() only when autoPlay is set.
 */
package app.player;

import android.os.SystemClock;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import org.videolan.libvlc.MediaPlayer;

public final class StartPlaybackAction implements kotlin.jvm.functions.Function0 {

    public final boolean autoPlay;
    public final MediaPlayer mediaPlayer;
    public final MutableState loadingState;
    public final MutableLongState positionTracker;

    public StartPlaybackAction(boolean autoPlay, MediaPlayer mediaPlayer, MutableState loadingState, MutableLongState positionTracker) {
        this.autoPlay = autoPlay;
        this.mediaPlayer = mediaPlayer;
        this.loadingState = loadingState;
        this.positionTracker = positionTracker;
    }

    @Override
    public final Object invoke() {
        int marker = PlayerScreenKt.initMarker;
        loadingState.setValue(Boolean.FALSE);
        // elapsedRealtime counts milliseconds since boot, including deep sleep, so wall-clock
        // changes do not affect the stored value.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        positionTracker.setLongValue(elapsedRealtime);
        // Without autoPlay, the loading state still clears and the timestamp is still set, but the
        // player is left idle.
        if (autoPlay) {
            mediaPlayer.play();
        }
        return kotlin.Unit.INSTANCE;
    }
}
