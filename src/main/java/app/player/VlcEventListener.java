/*
 * libVLC MediaPlayer event listener that holds no playback logic itself. For each event it builds
 * a new PlayerEventHandler from the event and every captured value (the player, session, coroutine
 * scope, libVLC instance and many Compose states) and runs it on the activity's UI thread. The
 * handler and the screen work on the same state instances passed in here. When the activity is
 * null, events are dropped.
 */
package app.player;

import android.app.Activity;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;

public final class VlcEventListener implements MediaPlayer.EventListener {
    /**
     * May be null; events are then ignored.
     */
    public final Activity activity;
    public final MediaPlayer mediaPlayer;
    public final PlayerSession session;
    public final CoroutineScope scope;
    /**
     * None of the Compose states are read here; they are only passed on to each handler.
     */
    public final MutableState bufferingState;
    public final MutableState errorMessageState;
    public final MutableIntState retryCount;
    public final MutableIntState resetCount;
    public final MutableState audioTrackPending;
    public final MutableState audioTrackName;
    public final MutableIntState preferredAudioTrackId;
    public final MutableLongState pendingSeekTime;
    public final MutableFloatState playbackRate;
    public final MutableState muteState;
    public final MutableFloatState volumeState;
    public final MutableState wasPlayingState;
    public final MutableState hasStartedState;
    public final MutableState lastPositionState;
    public final MutableState overlayState;
    public final LibVLC libVlc;
    public final MutableLongState positionTracker;

    /**
     * Stores all twenty-one arguments unchanged.
     */
    public VlcEventListener(Activity activity, MediaPlayer mediaPlayer, PlayerSession session, CoroutineScope scope, MutableState bufferingState, MutableState errorMessageState, MutableIntState retryCount,
                            MutableIntState resetCount, MutableState audioTrackPending, MutableState audioTrackName, MutableIntState preferredAudioTrackId, MutableLongState pendingSeekTime, MutableFloatState playbackRate,
                            MutableState muteState, MutableFloatState volumeState, MutableState wasPlayingState, MutableState hasStartedState, MutableState lastPositionState, MutableState overlayState, LibVLC libVlc, MutableLongState positionTracker) {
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


    @Override
    public final void onEvent(MediaPlayer.Event event) {
        // Only MediaPlayer events reach this listener, as its handler's parameter type
        // requires.
        Activity activity = this.activity;
        // Without an activity there is no UI thread to run on, so the event is dropped.
        if (activity != null) {
            PlayerSession session = this.session;
            LibVLC libVlc = this.libVlc;
            MutableLongState positionTracker = this.positionTracker;

            // runOnUiThread runs the handler at once if called on the UI thread and posts it
            // otherwise, so Compose states are touched only there. The arguments must stay in the
            // handler's constructor order; many share the MutableState type, so swapping two would
            // still compile.
            activity.runOnUiThread(new PlayerEventHandler(event, mediaPlayer, session, scope, bufferingState, errorMessageState, retryCount, resetCount, audioTrackPending, audioTrackName,
                    preferredAudioTrackId, pendingSeekTime, playbackRate, muteState, volumeState, wasPlayingState, hasStartedState, lastPositionState, overlayState, libVlc, positionTracker));
        }
    }
}
