package app.player;

import android.os.SystemClock;

import org.videolan.libvlc.MediaPlayer;

public final class StartPlaybackAction implements l3.a_2 {

    public final boolean autoPlay;
    public final MediaPlayer mediaPlayer;
    public final H.c0_2 loadingState;
    public final H.h0_2 positionTracker;

    public StartPlaybackAction(boolean autoPlay, MediaPlayer mediaPlayer, H.c0_2 loadingState, H.h0_2 positionTracker) {
        this.autoPlay = autoPlay;
        this.mediaPlayer = mediaPlayer;
        this.loadingState = loadingState;
        this.positionTracker = positionTracker;
    }

    @Override
    public final Object invoke() {
        int marker = PlayerScreenKt.initMarker;
        // Loading is cleared and the time since boot is recorded even when autoPlay is false. Only
        // play() depends on the flag.
        loadingState.setValue(Boolean.FALSE);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        positionTracker.h(elapsedRealtime);
        if (autoPlay) {
            mediaPlayer.play();
        }
        return Y2.o_2.a;
    }
}
