package app.player;

import android.app.Activity;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.AbstractVLCEvent;

/**
 * Passes each player event, with every state holder its handler may update, to a
 * PlayerEventHandler run on the UI thread.
 */
public final class VlcEventListener implements MediaPlayer.EventListener {
    public final Activity activity;
    public final MediaPlayer mediaPlayer;
    public final PlayerSession session;
    public final v3.z_2 scope;
    public final H.c0_2 bufferingState;
    public final H.c0_2 errorMessageState;
    public final H.g0_2 retryCount;
    public final H.g0_2 resetCount;
    public final H.c0_2 audioTrackPending;
    public final H.c0_2 audioTrackName;
    public final H.g0_2 preferredAudioTrackId;
    public final H.h0_2 pendingSeekTime;
    public final H.f0_2 playbackRate;
    public final H.c0_2 muteState;
    public final H.f0_2 volumeState;
    public final H.c0_2 wasPlayingState;
    public final H.c0_2 hasStartedState;
    public final H.c0_2 lastPositionState;
    public final H.c0_2 overlayState;
    public final LibVLC libVlc;
    public final H.h0_2 positionTracker;

    public VlcEventListener(Activity activity, MediaPlayer mediaPlayer, PlayerSession session, v3.z_2 scope, H.c0_2 bufferingState, H.c0_2 errorMessageState, H.g0_2 retryCount,
                            H.g0_2 resetCount, H.c0_2 audioTrackPending, H.c0_2 audioTrackName, H.g0_2 preferredAudioTrackId, H.h0_2 pendingSeekTime, H.f0_2 playbackRate,
                            H.c0_2 muteState, H.f0_2 volumeState, H.c0_2 wasPlayingState, H.c0_2 hasStartedState, H.c0_2 lastPositionState, H.c0_2 overlayState, LibVLC libVlc, H.h0_2 positionTracker) {
        this.activity = activity;
        this.mediaPlayer = mediaPlayer;
        this.session = session;
        this.scope = scope;
        this.bufferingState = bufferingState;
        this.errorMessageState = errorMessageState;
        this.retryCount = retryCount;
        this.resetCount = resetCount;
        this.audioTrackPending = audioTrackPending;
        this.audioTrackName = audioTrackName;
        this.preferredAudioTrackId = preferredAudioTrackId;
        this.pendingSeekTime = pendingSeekTime;
        this.playbackRate = playbackRate;
        this.muteState = muteState;
        this.volumeState = volumeState;
        this.wasPlayingState = wasPlayingState;
        this.hasStartedState = hasStartedState;
        this.lastPositionState = lastPositionState;
        this.overlayState = overlayState;
        this.libVlc = libVlc;
        this.positionTracker = positionTracker;
    }


    /**
     * runOnUiThread runs the handler at once on the UI thread and posts it from any other thread,
     * so state writes happen on the main thread.
     */
    @Override
    public final void onEvent(AbstractVLCEvent abstractVLCEvent) {
        // Assumes only MediaPlayer events reach this listener. Any other event type throws
        // ClassCastException.
        MediaPlayer.Event event = (MediaPlayer.Event) abstractVLCEvent;
        Activity activity = this.activity;
        // With no activity, events are dropped without notice.
        if (activity != null) {
            PlayerSession session = this.session;
            LibVLC libVlc = this.libVlc;
            H.h0_2 positionTracker = this.positionTracker;

            activity.runOnUiThread(new PlayerEventHandler(event, mediaPlayer, session, scope, bufferingState, errorMessageState, retryCount, resetCount, audioTrackPending, audioTrackName,
                    preferredAudioTrackId, pendingSeekTime, playbackRate, muteState, volumeState, wasPlayingState, hasStartedState, lastPositionState, overlayState, libVlc, positionTracker));
        }
    }
}
